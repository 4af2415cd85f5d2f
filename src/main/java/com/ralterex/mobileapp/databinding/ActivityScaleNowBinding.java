/*
 * Gives the scale-now screen typed fields for its two content blocks, their views and the shared
 * toolbar. inflate creates the tree and calls bind, which finds each view by id, binds the toolbar
 * include as a ToolbarBinding in the middle of the sequence, and throws naming the first id it
 * cannot find.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Binds the activity_scale_now layout: the countdown block (llCountDownLayout, holding
 * tvWhatsNewMessage) and the result block (llEarnedScalingLayout, holding btnGoBack), plus the
 * included toolbar. Both blocks are required, whichever is shown at a time.
 */
public final class ActivityScaleNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final LinearLayout llCountDownLayout;

  @NonNull
  public final LinearLayout llEarnedScalingLayout;

  /**
   * A ToolbarBinding rather than a View: its own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvWhatsNewMessage;

  /**
   * Called only from bind, so every field has passed its null check.
   */
  private ActivityScaleNowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoBack,
      @NonNull LinearLayout llCountDownLayout, @NonNull LinearLayout llEarnedScalingLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvWhatsNewMessage) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.llCountDownLayout = llCountDownLayout;
    this.llEarnedScalingLayout = llEarnedScalingLayout;
    this.toolbar = toolbar;
    this.tvWhatsNewMessage = tvWhatsNewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent is done below so that bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_scale_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error
    // below.
    int id;
    // Five lookups in this order: btnGoBack, llCountDownLayout, llEarnedScalingLayout, toolbar,
    // tvWhatsNewMessage; if the countdown block and the message are both absent, only
    // llCountDownLayout is reported.
    missingId: {
      id = R.id.btnGoBack;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.llCountDownLayout;
      LinearLayout llCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownLayout == null) {
        break missingId;
      }

      id = R.id.llEarnedScalingLayout;
      LinearLayout llEarnedScalingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEarnedScalingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before tvWhatsNewMessage is checked, so an error inside the
      // toolbar include surfaces from there even when the message view is also missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvWhatsNewMessage;
      TextView tvWhatsNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNewMessage == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a RelativeLayout.
      return new ActivityScaleNowBinding((RelativeLayout) rootView, btnGoBack, llCountDownLayout,
          llEarnedScalingLayout, binding_toolbar, tvWhatsNewMessage);
    }
    // Resolves the failed int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
