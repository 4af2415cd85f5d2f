/*
 * Wraps an inflated activity_margin_configuration tree in typed fields. inflate creates the views
 * and hands the root to bind, which checks the list first and then the included toolbar before
 * calling the private constructor. A missing view ends in a NullPointerException naming its id, so
 * callers never get a binding with null fields.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Holds the list and toolbar of activity_margin_configuration. The RecyclerView is returned as
 * found; its layout manager and adapter are set by the activity.
 */
public final class ActivityMarginConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMarginConfiguration;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMarginConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMarginConfiguration, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvMarginConfiguration = rvMarginConfiguration;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_margin_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMarginConfiguration;
      RecyclerView rvMarginConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvMarginConfiguration == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is built before the constructor call, so if the toolbar layout lacks tvToolbarTitle
      // the exception comes from ToolbarBinding.bind, not from the code after the block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMarginConfigurationBinding((RelativeLayout) rootView,
          rvMarginConfiguration, binding_toolbar);
    }
    // Reached only by break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
