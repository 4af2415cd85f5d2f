package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Binds the activity_main layout: a RelativeLayout root around the included app_bar_drawer, which
 * is exposed as an AppBarDrawerBinding (mainLayout) rather than as a View. The bottom navigation
 * and the fragment container are reached through it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarDrawerBinding mainLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarDrawerBinding mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The include is found by its own id, mainLayout, and then bound as app_bar_drawer.
    int id;
    missingId: {
      // A failure inside AppBarDrawerBinding.bind (one of its own views missing) is thrown from
      // there and passes straight out of this method.
      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      AppBarDrawerBinding binding_mainLayout = AppBarDrawerBinding.bind(mainLayout);

      return new ActivityMainBinding((RelativeLayout) rootView, binding_mainLayout);
    }
    // Only a missing mainLayout include leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
