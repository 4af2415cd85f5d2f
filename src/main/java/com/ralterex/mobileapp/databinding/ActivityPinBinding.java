/*
 * Binds the views of the activity_pin layout to typed fields: the RelativeLayout root, four
 * EditText inputs, a ProgressBar and two TextViews. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree they already have. bind finds every view
 * by ID before it calls the private constructor. The resulting object keeps fixed references and
 * no other state.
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

public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnResentOtp;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final ProgressBar pbPin;

  @NonNull
  public final TextView tvTestOtp;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ActivityPinBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnResentOtp,
      @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3,
      @NonNull EditText etOtp4, @NonNull ProgressBar pbPin, @NonNull TextView tvTestOtp) {
    this.rootView = rootView;
    this.btnResentOtp = btnResentOtp;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.pbPin = pbPin;
    this.tvTestOtp = tvTestOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy, so a caller can place it on
    // screen directly.
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's layout_* attributes have no parent to resolve
    // against, and the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call, and id still
    // holds the ID that failed.
    missingId: {
      id = R.id.btnResentOtp;
      TextView btnResentOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResentOtp == null) {
        break missingId;
      }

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

      id = R.id.pbPin;
      ProgressBar pbPin = ViewBindings.findChildViewById(rootView, id);
      if (pbPin == null) {
        break missingId;
      }

      id = R.id.tvTestOtp;
      TextView tvTestOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOtp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityPinBinding((RelativeLayout) rootView, btnResentOtp, etOtp1, etOtp2, etOtp3,
          etOtp4, pbPin, tvTestOtp);
    }
    // The name has the form "package:type/entry", e.g. "com.ralterex.mobileapp:id/etOtp3" when
    // etOtp3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If etOtp2 and etOtp4 are both missing, only etOtp2 is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
