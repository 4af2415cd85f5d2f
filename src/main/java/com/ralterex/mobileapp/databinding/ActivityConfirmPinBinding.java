/*
 * Wraps the activity_confirm_pin layout in an object holding its root RelativeLayout, four
 * separate EditText fields, a progress bar, a text view and a nested toolbar binding. Either
 * inflate overload leads to bind, which looks up each view by id and builds the object only if all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityConfirmPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the four entry fields has its own id and field; bind looks them up in the order 1 to
   * 4, so if several are missing the error names the lowest-numbered one.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final ProgressBar pbConfirmPin;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTestOtp;

  /**
   * Private; called only from bind after each view has been found.
   */
  private ActivityConfirmPinBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull ProgressBar pbConfirmPin, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTestOtp) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.pbConfirmPin = pbConfirmPin;
    this.toolbar = toolbar;
    this.tvTestOtp = tvTestOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_pin, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Setting id first means a break leaves it pointing at the view that was not found.
      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.pbConfirmPin;
      ProgressBar pbConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (pbConfirmPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding here, before tvTestOtp is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTestOtp;
      TextView tvTestOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOtp == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; casting the root fails if it is not a
      // RelativeLayout.
      return new ActivityConfirmPinBinding((RelativeLayout) rootView, etOtp1, etOtp2, etOtp3,
          etOtp4, pbConfirmPin, binding_toolbar, tvTestOtp);
    }
    // Turns the numeric id into a readable resource name such as com.ralterex.mobileapp:id/etOtp3
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
