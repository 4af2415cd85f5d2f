/*
 * Binds the activity_profit_history layout to typed fields: the RelativeLayout root, a
 * ProgressBar, a RecyclerView, two TextViews and a nested ToolbarBinding. inflate creates the view
 * tree and hands it to bind. bind looks up each child by ID and builds the nested toolbar binding
 * as soon as the toolbar view is found. Only when every lookup has succeeded does it call the
 * private constructor, and the fields never change after that.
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

public final class ActivityProfitHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRecord;

  @NonNull
  public final RecyclerView rvProfitHistory;

  /**
   * Holds a binding object rather than a view; it is built by ToolbarBinding.bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoProfitHistory;

  @NonNull
  public final TextView tvTotalProfitBalance;

  /**
   * Only bind reaches this, so every argument has already passed its null check.
   */
  private ActivityProfitHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbRecord, @NonNull RecyclerView rvProfitHistory,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNoProfitHistory,
      @NonNull TextView tvTotalProfitBalance) {
    this.rootView = rootView;
    this.pbRecord = pbRecord;
    this.rvProfitHistory = rvProfitHistory;
    this.toolbar = toolbar;
    this.tvNoProfitHistory = tvNoProfitHistory;
    this.tvTotalProfitBalance = tvTotalProfitBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup skips the constructor, and id is left holding the ID that failed.
    missingId: {
      id = R.id.pbRecord;
      ProgressBar pbRecord = ViewBindings.findChildViewById(rootView, id);
      if (pbRecord == null) {
        break missingId;
      }

      id = R.id.rvProfitHistory;
      RecyclerView rvProfitHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvProfitHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is looked up as a plain View because it is only handed on to ToolbarBinding.bind, and
      // the null check comes first, so that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the two TextView lookups, so anything thrown inside ToolbarBinding.bind
      // surfaces before those views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoProfitHistory;
      TextView tvNoProfitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProfitHistory == null) {
        break missingId;
      }

      id = R.id.tvTotalProfitBalance;
      TextView tvTotalProfitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitBalance == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityProfitHistoryBinding((RelativeLayout) rootView, pbRecord, rvProfitHistory,
          binding_toolbar, tvNoProfitHistory, tvTotalProfitBalance);
    }
    // For example, "com.ralterex.mobileapp:id/tvTotalProfitBalance" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If pbRecord and tvNoProfitHistory are both missing, only pbRecord appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
