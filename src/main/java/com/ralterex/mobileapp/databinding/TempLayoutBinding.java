/*
 * Binds a layout with a progress bar and an included toolbar under a RelativeLayout root. bind
 * finds the progress bar, then the toolbar's view, and wraps that view in its own ToolbarBinding
 * held in the toolbar field. Any missing id makes bind throw with that id's name.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class TempLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * A nested binding, not a view; it is built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private TempLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCoinDetail, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed only as View here; the view is wrapped in the next step, once the null check shows
      // it exists.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null; anything it throws propagates
      // out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new TempLayoutBinding((RelativeLayout) rootView, pbCoinDetail, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
