/*
 * Wraps the inflated dialog_scale_list layout and exposes its close icon and five scaling icons as
 * typed ImageView fields. The inflate overloads create the view tree and pass its root to bind,
 * which is also the entry point for an already inflated layout. bind looks up all six icons in a
 * fixed order and builds the binding only when each one is found.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class DialogScaleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseScaling;

  @NonNull
  public final ImageView ivScalingFive;

  @NonNull
  public final ImageView ivScalingFour;

  @NonNull
  public final ImageView ivScalingOne;

  @NonNull
  public final ImageView ivScalingThree;

  @NonNull
  public final ImageView ivScalingTwo;

  /**
   * Private: the only caller is bind, so every field is a view that was actually found.
   */
  private DialogScaleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseScaling,
      @NonNull ImageView ivScalingFive, @NonNull ImageView ivScalingFour,
      @NonNull ImageView ivScalingOne, @NonNull ImageView ivScalingThree,
      @NonNull ImageView ivScalingTwo) {
    this.rootView = rootView;
    this.ivCloseScaling = ivCloseScaling;
    this.ivScalingFive = ivScalingFive;
    this.ivScalingFour = ivScalingFour;
    this.ivScalingOne = ivScalingOne;
    this.ivScalingThree = ivScalingThree;
    this.ivScalingTwo = ivScalingTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, whereas attach true would return
    // parent instead; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_scale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order close, five, four, one, three, two; id holds the last id tried, so
    // a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.ivCloseScaling;
      ImageView ivCloseScaling = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScaling == null) {
        break missingId;
      }

      id = R.id.ivScalingFive;
      ImageView ivScalingFive = ViewBindings.findChildViewById(rootView, id);
      if (ivScalingFive == null) {
        break missingId;
      }

      id = R.id.ivScalingFour;
      ImageView ivScalingFour = ViewBindings.findChildViewById(rootView, id);
      if (ivScalingFour == null) {
        break missingId;
      }

      id = R.id.ivScalingOne;
      ImageView ivScalingOne = ViewBindings.findChildViewById(rootView, id);
      if (ivScalingOne == null) {
        break missingId;
      }

      id = R.id.ivScalingThree;
      ImageView ivScalingThree = ViewBindings.findChildViewById(rootView, id);
      if (ivScalingThree == null) {
        break missingId;
      }

      id = R.id.ivScalingTwo;
      ImageView ivScalingTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivScalingTwo == null) {
        break missingId;
      }

      return new DialogScaleListBinding((LinearLayout) rootView, ivCloseScaling, ivScalingFive,
          ivScalingFour, ivScalingOne, ivScalingThree, ivScalingTwo);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
