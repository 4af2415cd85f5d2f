/*
 * Binds the activity_reset_password layout to typed fields: the RelativeLayout root, a Button,
 * three TextInputEditTexts, a ProgressBar, a TextInputLayout and a TextView. inflate creates the
 * view tree and passes it to bind, or callers call bind on a tree they already hold. bind finds
 * each view by its own ID in a fixed order and calls the private constructor only when all seven
 * are present. The instance keeps these references unchanged and holds no other state.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralterex.mobileapp.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final TextInputEditText etConfirmPReset;

  @NonNull
  public final TextInputEditText etNewPasswordReset;

  @NonNull
  public final TextInputEditText etOTPReset;

  @NonNull
  public final ProgressBar pbResetPassword;

  /**
   * This is looked up by its own ID, separate from the three text inputs; each input is found
   * directly and not through this layout.
   */
  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView tvResetText;

  /**
   * Private and reached only through bind, which guarantees every argument is non-null.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetPassword, @NonNull TextInputEditText etConfirmPReset,
      @NonNull TextInputEditText etNewPasswordReset, @NonNull TextInputEditText etOTPReset,
      @NonNull ProgressBar pbResetPassword, @NonNull TextInputLayout textField,
      @NonNull TextView tvResetText) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etConfirmPReset = etConfirmPReset;
    this.etNewPasswordReset = etNewPasswordReset;
    this.etOTPReset = etOTPReset;
    this.pbResetPassword = pbResetPassword;
    this.textField = textField;
    this.tvResetText = tvResetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only lends layout params, and attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives all seven lookups one shared failure path: a break skips the
    // constructor, and id holds the failed ID.
    missingId: {
      id = R.id.btnResetPassword;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPReset;
      TextInputEditText etConfirmPReset = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPReset == null) {
        break missingId;
      }

      id = R.id.etNewPasswordReset;
      TextInputEditText etNewPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordReset == null) {
        break missingId;
      }

      id = R.id.etOTPReset;
      TextInputEditText etOTPReset = ViewBindings.findChildViewById(rootView, id);
      if (etOTPReset == null) {
        break missingId;
      }

      id = R.id.pbResetPassword;
      ProgressBar pbResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (pbResetPassword == null) {
        break missingId;
      }

      id = R.id.textField;
      // textField comes after all three inputs in the lookup order, so a missing input is reported
      // before a missing textField.
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.tvResetText;
      TextView tvResetText = ViewBindings.findChildViewById(rootView, id);
      if (tvResetText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          etConfirmPReset, etNewPasswordReset, etOTPReset, pbResetPassword, textField, tvResetText);
    }
    // Produces, e.g., "com.ralterex.mobileapp:id/etOTPReset" if that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // When etConfirmPReset and tvResetText are both missing, only etConfirmPReset is named,
    // because the lookups stop at the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
