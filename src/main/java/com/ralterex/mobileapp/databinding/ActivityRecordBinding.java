/*
 * Binds the activity_record layout to typed fields: the RelativeLayout root, a ProgressBar, a
 * RecyclerView, two TextViews and a nested ToolbarBinding. inflate builds the view tree and calls
 * bind. bind looks up each child by ID, builds the toolbar binding from the toolbar view, and then
 * calls the private constructor. Field values are fixed once the instance exists.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRecord;

  @NonNull
  public final RecyclerView rvHistoryRecord;

  /**
   * This is a binding built by ToolbarBinding.bind from the view under R.id.toolbar, not the
   * toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvPackage;

  /**
   * Called only from bind after every null check has passed.
   */
  private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbRecord,
      @NonNull RecyclerView rvHistoryRecord, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoRecord, @NonNull TextView tvPackage) {
    this.rootView = rootView;
    this.pbRecord = pbRecord;
    this.rvHistoryRecord = rvHistoryRecord;
    this.toolbar = toolbar;
    this.tvNoRecord = tvNoRecord;
    this.tvPackage = tvPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here, leaving id set to the ID that was missing.
    missingId: {
      id = R.id.pbRecord;
      ProgressBar pbRecord = ViewBindings.findChildViewById(rootView, id);
      if (pbRecord == null) {
        break missingId;
      }

      id = R.id.rvHistoryRecord;
      RecyclerView rvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before tvNoRecord and tvPackage are checked, so its failures
      // come first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityRecordBinding((RelativeLayout) rootView, pbRecord, rvHistoryRecord,
          binding_toolbar, tvNoRecord, tvPackage);
    }
    // For example, "com.ralterex.mobileapp:id/tvPackage" when tvPackage is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // If rvHistoryRecord and tvNoRecord are both absent, the message names rvHistoryRecord only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
