/*
 * Gives the login screen typed access to its six views. inflate always inflates without attaching,
 * optionally adds the root to the parent, then calls bind; bind checks each id in a fixed order
 * and only then calls the private constructor, so a binding never holds a null view. A missing
 * view ends in a NullPointerException carrying that view's resource name.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Holds the views of the activity_login layout: the e-mail and password inputs, the login button,
 * the sign-up and forgot-password links and a progress bar. The layout has no toolbar.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUpLogin;

  /**
   * Private, and reached only from bind after all six lookups succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPasswordLogin, @NonNull EditText etUserName, @NonNull ProgressBar pbLogin,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvSignUpLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.etUserName = etUserName;
    this.pbLogin = pbLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUpLogin = tvSignUpLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error
    // below.
    int id;
    // The order of checks decides which id is reported: if both etUserName and pbLogin are
    // missing, the block stops at etUserName, the earlier check, and the message names only it.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      EditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUpLogin;
      TextView tvSignUpLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpLogin == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; swapping etPasswordLogin and
      // etUserName would still compile and put each view in the other's field.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPasswordLogin,
          etUserName, pbLogin, tvForgotPassword, tvSignUpLogin);
    }
    // id is the last value assigned before the break, so it is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
