/*
 * Collects the sign-up screen's input fields, checkbox, button, links and progress bar into one
 * object so the activity reads them as typed fields. inflate builds the tree without attaching,
 * attaches on request and calls bind; bind resolves the ids one after another and builds the
 * binding only when all are present, otherwise it throws a NullPointerException naming the first
 * id that failed.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Typed handles to the views of activity_sign_up: six text inputs, the terms CheckBox, the sign-up
 * button, the link back to login, the sponsor name and a progress bar. It is built only through
 * bind(), which requires all eleven views.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox cbAgreeSignup;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmailSignup;

  @NonNull
  public final EditText etNameSignup;

  @NonNull
  public final EditText etPasswordSignup;

  @NonNull
  public final EditText etPhoneSignup;

  @NonNull
  public final EditText etReferralId;

  /**
   * Named pbLogin because that is its id in this layout, as on the login screen.
   */
  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextView tvLoginSignUp;

  /**
   * Starts hidden in the layout; it is shown once a referral id resolves to a sponsor.
   */
  @NonNull
  public final TextView tvSponsorName;

  /**
   * Twelve parameters, the root plus eleven views; it is private, so bind is its only caller and
   * no field can be null.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull CheckBox cbAgreeSignup, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmailSignup, @NonNull EditText etNameSignup,
      @NonNull EditText etPasswordSignup, @NonNull EditText etPhoneSignup,
      @NonNull EditText etReferralId, @NonNull ProgressBar pbLogin, @NonNull TextView tvLoginSignUp,
      @NonNull TextView tvSponsorName) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cbAgreeSignup = cbAgreeSignup;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailSignup = etEmailSignup;
    this.etNameSignup = etNameSignup;
    this.etPasswordSignup = etPasswordSignup;
    this.etPhoneSignup = etPhoneSignup;
    this.etReferralId = etReferralId;
    this.pbLogin = pbLogin;
    this.tvLoginSignUp = tvLoginSignUp;
    this.tvSponsorName = tvSponsorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_ attributes at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run btnSignUp, cbAgreeSignup, the six EditTexts, pbLogin, tvLoginSignUp and
    // tvSponsorName; a layout missing etPhoneSignup and tvSponsorName is reported as missing
    // etPhoneSignup only.
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbAgreeSignup;
      CheckBox cbAgreeSignup = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeSignup == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmailSignup;
      EditText etEmailSignup = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSignup == null) {
        break missingId;
      }

      id = R.id.etNameSignup;
      EditText etNameSignup = ViewBindings.findChildViewById(rootView, id);
      if (etNameSignup == null) {
        break missingId;
      }

      id = R.id.etPasswordSignup;
      EditText etPasswordSignup = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordSignup == null) {
        break missingId;
      }

      id = R.id.etPhoneSignup;
      EditText etPhoneSignup = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneSignup == null) {
        break missingId;
      }

      id = R.id.etReferralId;
      EditText etReferralId = ViewBindings.findChildViewById(rootView, id);
      if (etReferralId == null) {
        break missingId;
      }

      // R.id.pbLogin is one constant shared with the login layout; the lookup only searches this
      // root, so the other screen's view is never found here.
      id = R.id.pbLogin;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginSignUp;
      TextView tvLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignUp == null) {
        break missingId;
      }

      // Required like the rest: even a hidden sponsor view must exist in the layout, or bind
      // throws.
      id = R.id.tvSponsorName;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      // Eight of these arguments are EditText or TextView; their order must match the
      // constructor's, since a swap between two EditTexts still compiles and puts a view in the
      // wrong field.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnSignUp, cbAgreeSignup,
          etConfirmPassword, etEmailSignup, etNameSignup, etPasswordSignup, etPhoneSignup,
          etReferralId, pbLogin, tvLoginSignUp, tvSponsorName);
    }
    // id holds whichever constant was assigned last before the break, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure type; nothing in bind catches it, so the
    // caller's inflate fails with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
