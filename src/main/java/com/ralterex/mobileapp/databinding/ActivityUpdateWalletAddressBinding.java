/*
 * Binds the activity_update_wallet_address layout: an update button, two text inputs, an image
 * view, a progress bar, a text view and a nested toolbar, all under a RelativeLayout root. Either
 * inflate overload turns the layout resource into views and passes the root to bind. bind fetches
 * every child by id in a set order, wraps the toolbar in its own ToolbarBinding, and only then
 * creates the object. A missing child stops the search and raises a NullPointerException naming
 * it.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Created only by bind, through the private constructor, and all fields are final, so the bound
 * views stay fixed for the object's life.
 */
public final class ActivityUpdateWalletAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateAddress;

  @NonNull
  public final EditText etOtpWallet;

  @NonNull
  public final EditText etWalletAddressUpdate;

  @NonNull
  public final ImageView ivPasteAddress;

  @NonNull
  public final ProgressBar pbUpdateWallet;

  /**
   * Holds a ToolbarBinding for the nested toolbar layout, so toolbar children are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvGenerateOtp;

  /**
   * Private, so only bind can build an instance, after every lookup succeeded; parameter order
   * must match bind's final call.
   */
  private ActivityUpdateWalletAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateAddress, @NonNull EditText etOtpWallet,
      @NonNull EditText etWalletAddressUpdate, @NonNull ImageView ivPasteAddress,
      @NonNull ProgressBar pbUpdateWallet, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvGenerateOtp) {
    this.rootView = rootView;
    this.btnUpdateAddress = btnUpdateAddress;
    this.etOtpWallet = etOtpWallet;
    this.etWalletAddressUpdate = etWalletAddressUpdate;
    this.ivPasteAddress = ivPasteAddress;
    this.pbUpdateWallet = pbUpdateWallet;
    this.toolbar = toolbar;
    this.tvGenerateOtp = tvGenerateOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays unattached until the
   * caller adds getRoot().
   */
  @NonNull
  public static ActivityUpdateWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_wallet_address, parent, false);
    // If true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityUpdateWalletAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always names the view being searched for, so a break leaves the missing one in it. If
    // both etOtpWallet and tvGenerateOtp are absent, etOtpWallet is reported, because it is
    // checked second and tvGenerateOtp last.
    missingId: {
      id = R.id.btnUpdateAddress;
      Button btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

      id = R.id.etOtpWallet;
      EditText etOtpWallet = ViewBindings.findChildViewById(rootView, id);
      if (etOtpWallet == null) {
        break missingId;
      }

      id = R.id.etWalletAddressUpdate;
      EditText etWalletAddressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAddressUpdate == null) {
        break missingId;
      }

      id = R.id.ivPasteAddress;
      ImageView ivPasteAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivPasteAddress == null) {
        break missingId;
      }

      id = R.id.pbUpdateWallet;
      ProgressBar pbUpdateWallet = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateWallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvGenerateOtp is looked up, so the toolbar is bound even when tvGenerateOtp
      // then turns out to be missing and bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvGenerateOtp;
      TextView tvGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateOtp == null) {
        break missingId;
      }

      // binding_toolbar is passed sixth, matching the constructor's order, and the root is cast to
      // RelativeLayout here.
      return new ActivityUpdateWalletAddressBinding((RelativeLayout) rootView, btnUpdateAddress,
          etOtpWallet, etWalletAddressUpdate, ivPasteAddress, pbUpdateWallet, binding_toolbar,
          tvGenerateOtp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name,
    // ending in id/ plus the entry name, such as id/etOtpWallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, so handling them means catching that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
