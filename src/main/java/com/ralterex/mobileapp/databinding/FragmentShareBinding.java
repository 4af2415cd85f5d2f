/*
 * Binds a layout with a button, a progress bar and two text views under a RelativeLayout root. The
 * inflate overloads pass the new root to bind. bind looks up the four children in field order and
 * constructs the binding only when all exist; otherwise it throws with the name of the first
 * missing id.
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

import com.ralterex.mobileapp.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareNow;

  @NonNull
  public final ProgressBar pbShare;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvShareTitle;

  private FragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareNow,
      @NonNull ProgressBar pbShare, @NonNull TextView tvReferralCode,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.btnShareNow = btnShareNow;
    this.pbShare = pbShare;
    this.tvReferralCode = tvReferralCode;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below so that bind
    // always gets the layout root. With a null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The code after this block runs only when a lookup breaks out; success returns from inside
    // it.
    missingId: {
      id = R.id.btnShareNow;
      Button btnShareNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.pbShare;
      ProgressBar pbShare = ViewBindings.findChildViewById(rootView, id);
      if (pbShare == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new FragmentShareBinding((RelativeLayout) rootView, btnShareNow, pbShare,
          tvReferralCode, tvShareTitle);
    }
    // Example: if btnShareNow and pbShare are found but tvReferralCode is not, id still holds
    // R.id.tvReferralCode, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
