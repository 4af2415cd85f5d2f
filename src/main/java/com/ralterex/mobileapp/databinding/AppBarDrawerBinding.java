/*
 * Binds the app-bar layout, whose CoordinatorLayout root holds a bottom navigation view, a frame
 * layout and a linear layout. inflate creates that layout and bind gathers the three children into
 * final fields. Callers then reach the navigation bar and the two containers directly through this
 * holder. As in the other bindings, a missing child stops binding with a NullPointerException
 * carrying that child's resource name.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralterex.mobileapp.R;

public final class AppBarDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is backed by the id R.id.bottom_navigation rather than an id spelled like the
   * field. The layout must use that id for binding to succeed.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayoutHome;

  @NonNull
  public final LinearLayout llName;

  private AppBarDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout frameLayoutHome,
      @NonNull LinearLayout llName) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameLayoutHome = frameLayoutHome;
    this.llName = llName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached, and its declared layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. Attachment happens afterwards
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first of three lookups. A layout lacking bottom_navigation fails here before
      // frameLayoutHome and llName are searched.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameLayoutHome;
      FrameLayout frameLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHome == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and it runs only after all three children are
      // found.
      return new AppBarDrawerBinding((CoordinatorLayout) rootView, bottomNavigation,
          frameLayoutHome, llName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
