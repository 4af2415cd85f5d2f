/*
 * Wraps the inflated dialog_first_preset layout, whose root is the only view it exposes; inflate
 * creates the layout and hands it to bind, which wraps the root without looking up any child.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralterex.mobileapp.R;

public final class DialogFirstPresetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogFirstPresetBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPresetBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView, so a null root is
    // rejected explicitly instead of producing an instance with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFirstPresetBinding((LinearLayoutCompat) rootView);
  }
}
