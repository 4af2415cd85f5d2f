/*
 * Binds a strategy-mode list row: a LinearLayoutCompat root holding an image view and a name text
 * view. inflate creates the row from its layout. bind collects the two children into a holder
 * whose fields are final, so callers can update the image and the name without further lookups.
 * bind reports the first missing child by its resource name through a NullPointerException.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterStrategyModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This view is looked up before tvNameStrategy, so if both are missing the error names this one.
   */
  @NonNull
  public final ImageView ivIsStrategySelected;

  @NonNull
  public final TextView tvNameStrategy;

  private AdapterStrategyModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIsStrategySelected, @NonNull TextView tvNameStrategy) {
    this.rootView = rootView;
    this.ivIsStrategySelected = ivIsStrategySelected;
    this.tvNameStrategy = tvNameStrategy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, while the false flag holds
    // off adding it. addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.adapter_strategy_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIsStrategySelected;
      ImageView ivIsStrategySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsStrategySelected == null) {
        break missingId;
      }

      id = R.id.tvNameStrategy;
      TextView tvNameStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStrategy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other type throws a
      // ClassCastException here.
      return new AdapterStrategyModeBinding((LinearLayoutCompat) rootView, ivIsStrategySelected,
          tvNameStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
