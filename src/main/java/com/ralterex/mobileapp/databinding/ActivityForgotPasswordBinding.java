/*
 * Wraps the forgot-password screen's inflated views in one object: the inflate overloads create
 * the view tree and hand it to bind, which looks up each required child by id and either builds
 * the binding or throws naming the first absent id. The private constructor means bind is the only
 * way in, so fields are checked before they are set.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Binds the activity_forgot_password layout under a RelativeLayout root: one e-mail input, the
 * submit button and a progress bar. Every field is non-null once bind succeeds.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final EditText etEmailForgotPassword;

  @NonNull
  public final ProgressBar pbForgotPassword;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnForgotPassword, @NonNull EditText etEmailForgotPassword,
      @NonNull ProgressBar pbForgotPassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.etEmailForgotPassword = etEmailForgotPassword;
    this.pbForgotPassword = pbForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added below, so root is this layout's own root;
    // inflating with attach true would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and lands on the error lines, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.btnForgotPassword;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.etEmailForgotPassword;
      EditText etEmailForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEmailForgotPassword == null) {
        break missingId;
      }

      id = R.id.pbForgotPassword;
      ProgressBar pbForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbForgotPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnForgotPassword,
          etEmailForgotPassword, pbForgotPassword);
    }
    // getResourceName gives the package:type/name form, e.g.
    // com.ralterex.mobileapp:id/pbForgotPassword when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
