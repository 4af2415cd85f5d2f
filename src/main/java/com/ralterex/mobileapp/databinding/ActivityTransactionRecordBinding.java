/*
 * Binds the activity_transaction_record layout: a progress bar, a recycler view and a nested
 * toolbar under a RelativeLayout root. Either inflate overload creates the layout and passes its
 * root to bind. bind fetches the three children by id in order and fails with a
 * NullPointerException naming the first one missing.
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

public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbTransactionRecord;

  @NonNull
  public final RecyclerView rvTransactionRecord;

  /**
   * A ToolbarBinding wrapping the nested toolbar layout; its views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private ActivityTransactionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbTransactionRecord, @NonNull RecyclerView rvTransactionRecord,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbTransactionRecord = pbTransactionRecord;
    this.rvTransactionRecord = rvTransactionRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order decides the reported id: if rvTransactionRecord and toolbar are both missing, the
    // message names rvTransactionRecord.
    missingId: {
      id = R.id.pbTransactionRecord;
      ProgressBar pbTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (pbTransactionRecord == null) {
        break missingId;
      }

      id = R.id.rvTransactionRecord;
      RecyclerView rvTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTransactionRecordBinding((RelativeLayout) rootView, pbTransactionRecord,
          rvTransactionRecord, binding_toolbar);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
