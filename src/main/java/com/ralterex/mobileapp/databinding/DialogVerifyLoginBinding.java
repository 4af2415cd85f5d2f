/*
 * Wraps the inflated dialog_verify_login layout, exposing an ImageView and a SlideToActView slider
 * from the slidetoact library under a LinearLayoutCompat root. inflate creates the layout, and
 * bind resolves both children. It throws a NullPointerException with the resource name of the
 * first one that cannot be found.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.ralterex.mobileapp.R;

public final class DialogVerifyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView isfljfls;

  @NonNull
  public final SlideToActView sliderLogin;

  private DialogVerifyLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView isfljfls, @NonNull SlideToActView sliderLogin) {
    this.rootView = rootView;
    this.isfljfls = isfljfls;
    this.sliderLogin = sliderLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ImageView is checked before sliderLogin, and id tracks whichever lookup is current, so
    // the message after the block names the view that failed.
    missingId: {
      id = R.id.isfljfls;
      ImageView isfljfls = ViewBindings.findChildViewById(rootView, id);
      if (isfljfls == null) {
        break missingId;
      }

      id = R.id.sliderLogin;
      SlideToActView sliderLogin = ViewBindings.findChildViewById(rootView, id);
      if (sliderLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogVerifyLoginBinding((LinearLayoutCompat) rootView, isfljfls, sliderLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
