/*
 * Binds the security-center layout, which has one required view: the toolbar include. inflate
 * creates the tree and calls bind, which finds the include, wraps it with ToolbarBinding.bind and
 * returns the binding, or throws naming the toolbar id if it is absent.
 */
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
 * Binds the activity_security_center layout. Its only bound view is the included toolbar, held as a
 * ToolbarBinding.
 */
public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySecurityCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so root is always this layout's own root, the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // A single lookup: the toolbar include.
    int id;
    missingId: {
      // Anything ToolbarBinding.bind throws passes straight out of this method.
      id = R.id.toolbar;
      // A plain View is enough here; ToolbarBinding.bind then checks the include's contents
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast needs the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ActivitySecurityCenterBinding((RelativeLayout) rootView, binding_toolbar);
    }
    // With a single lookup, the only id that can reach this line is R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
