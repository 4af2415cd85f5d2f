/*
 * Wraps the inflated dialog_strategy_dialog layout, exposing a RecyclerView and a cancel text view
 * under a ScrollView root. The inflate overloads create the layout and pass its root to bind. bind
 * resolves both children before building the binding and throws if either is absent.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class DialogStrategyDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvStrategyMode;

  @NonNull
  public final TextView tvCancelStrategy;

  private DialogStrategyDialogBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvStrategyMode, @NonNull TextView tvCancelStrategy) {
    this.rootView = rootView;
    this.rvStrategyMode = rvStrategyMode;
    this.tvCancelStrategy = tvCancelStrategy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStrategyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStrategyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than parent; parent is added to
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_strategy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStrategyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The RecyclerView is checked first, so if both views are absent the exception names
    // rvStrategyMode.
    missingId: {
      id = R.id.rvStrategyMode;
      RecyclerView rvStrategyMode = ViewBindings.findChildViewById(rootView, id);
      if (rvStrategyMode == null) {
        break missingId;
      }

      id = R.id.tvCancelStrategy;
      TextView tvCancelStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStrategy == null) {
        break missingId;
      }

      return new DialogStrategyDialogBinding((ScrollView) rootView, rvStrategyMode,
          tvCancelStrategy);
    }
    // Reached only through a break, when id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
