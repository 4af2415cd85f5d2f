/*
 * Wraps the activity_distributed_profit layout in an object holding its root RelativeLayout, a
 * confirm button, a progress bar, a RecyclerView and a nested toolbar binding. Either inflate
 * overload leads to bind, which looks up each view by id in a fixed order. It calls the private
 * constructor only when all are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityDistributedProfitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmDistributed;

  /**
   * Looked up under the id pbMarginConfiguration, so the layout must declare a ProgressBar with
   * exactly that id.
   */
  @NonNull
  public final ProgressBar pbMarginConfiguration;

  @NonNull
  public final RecyclerView rvDistributed;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDistributedProfitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmDistributed, @NonNull ProgressBar pbMarginConfiguration,
      @NonNull RecyclerView rvDistributed, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirmDistributed = btnConfirmDistributed;
    this.pbMarginConfiguration = pbMarginConfiguration;
    this.rvDistributed = rvDistributed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributedProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributedProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.activity_distributed_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributedProfitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id is stored first so that a break leaves it on the failing view; if rvDistributed
      // were missing, the message would name rvDistributed.
      id = R.id.btnConfirmDistributed;
      Button btnConfirmDistributed = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDistributed == null) {
        break missingId;
      }

      id = R.id.pbMarginConfiguration;
      ProgressBar pbMarginConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (pbMarginConfiguration == null) {
        break missingId;
      }

      id = R.id.rvDistributed;
      RecyclerView rvDistributed = ViewBindings.findChildViewById(rootView, id);
      if (rvDistributed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding before the object is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all four lookups returned non-null; the RelativeLayout cast throws if
      // the root has another class.
      return new ActivityDistributedProfitBinding((RelativeLayout) rootView, btnConfirmDistributed,
          pbMarginConfiguration, rvDistributed, binding_toolbar);
    }
    // Builds the message from the full resource name, for example
    // com.ralterex.mobileapp:id/btnConfirmDistributed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
