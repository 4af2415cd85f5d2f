/*
 * Wraps the activity_deposit_detail layout in an object holding its root RelativeLayout, a
 * progress bar, a RecyclerView and a nested toolbar binding. Both inflate overloads call bind,
 * which finds the three children by id in order and builds the object only if none is missing.
 * Otherwise it throws a NullPointerException naming the id it could not find.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityDepositDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbDepositDetail;

  /**
   * Only the RecyclerView reference is stored; its adapter and layout manager are left for callers
   * to set.
   */
  @NonNull
  public final RecyclerView rvDepositDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDepositDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbDepositDetail, @NonNull RecyclerView rvDepositDetail,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbDepositDetail = pbDepositDetail;
    this.rvDepositDetail = rvDepositDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and only when requested; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the missing view; with
      // rvDepositDetail absent, the message would say rvDepositDetail.
      id = R.id.pbDepositDetail;
      ProgressBar pbDepositDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDepositDetail == null) {
        break missingId;
      }

      id = R.id.rvDepositDetail;
      RecyclerView rvDepositDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before the object is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout here, which throws if the layout's top view has another
      // class.
      return new ActivityDepositDetailBinding((RelativeLayout) rootView, pbDepositDetail,
          rvDepositDetail, binding_toolbar);
    }
    // Resolves the id to a name like com.ralterex.mobileapp:id/pbDepositDetail for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
