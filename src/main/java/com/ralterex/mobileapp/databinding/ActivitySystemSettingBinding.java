/*
 * Gives typed access to the views of activity_system_setting. Either inflate overload builds the
 * layout and hands its root to bind, which finds the logout button and the included toolbar under
 * that root, wraps the toolbar in a ToolbarBinding and only then builds the immutable binding.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Views of activity_system_setting: the logout button and the included toolbar. Both are required,
 * so bind throws rather than return a partly filled binding.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way in and every instance has all three views set.
   */
  private ActivitySystemSettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets it build the root's layout params, and
    // attaching is done below when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The toolbar is found by its include id. If both views are missing, the error names
      // btnLogout because it is checked first.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar layout without tvToolbarTitle makes this throw, naming that id rather than
      // toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySystemSettingBinding((RelativeLayout) rootView, btnLogout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
