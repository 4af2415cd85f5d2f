/*
 * Holds typed references to the four required children of the activity_asset_amount layout, with
 * the root kept privately for getRoot. The inflate overloads create the view tree and pass it to
 * bind. bind performs the lookups in field order and builds the instance only when every one
 * succeeds. A nested ToolbarBinding wraps the included toolbar.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityAssetAmountBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout without checking its type first.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAmount;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ProgressBar pbAssetAmount;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAssetAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAmount, @NonNull EditText etQuantity,
      @NonNull ProgressBar pbAssetAmount, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddAmount = btnAddAmount;
    this.etQuantity = etQuantity;
    this.pbAssetAmount = pbAssetAmount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. With attachToParent true it is then added to parent
    // by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_asset_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddAmount;
      Button btnAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAmount == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.pbAssetAmount;
      ProgressBar pbAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbAssetAmount == null) {
        break missingId;
      }

      // The toolbar is checked last among the lookups. A missing btnAddAmount is reported first
      // even when the toolbar is also missing, because the first failed lookup breaks out of the
      // block.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAssetAmountBinding((RelativeLayout) rootView, btnAddAmount, etQuantity,
          pbAssetAmount, binding_toolbar);
    }
    // Reached only by a break. getResourceName turns the recorded int id into the
    // package:type/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
