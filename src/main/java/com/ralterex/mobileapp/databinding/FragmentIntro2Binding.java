/*
 * Wraps the root LinearLayout of the fragment_intro2 layout and binds no child views, so it needs
 * no ID lookups. Each inflate overload ends in bind, and getRoot returns the root bind received.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralterex.mobileapp.R;

public final class FragmentIntro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentIntro2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Adding the view afterwards keeps the new root as the value
    // given to bind, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through and the annotation is not checked at run
    // time. This gives a NullPointerException labeled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentIntro2Binding((LinearLayout) rootView);
  }
}
