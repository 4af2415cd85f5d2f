/*
 * Wraps the root LinearLayout of the fragment_intro3 layout as a ViewBinding with no child views
 * to find. Either inflate overload inflates the layout and calls bind, which guards against null
 * and casts the root.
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

public final class FragmentIntro3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentIntro3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent, not this root. The root is therefore
    // added manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro3Binding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored, since @NonNull is only an
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntro3Binding((LinearLayout) rootView);
  }
}
