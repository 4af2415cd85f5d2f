/*
 * Wraps the activity_deposit layout in one object holding its root RelativeLayout and typed
 * references to two buttons, an edit text, an image view, a progress bar, two text views and a
 * nested toolbar binding. Both inflate overloads lead to bind, which looks up each view by id in a
 * fixed order. The toolbar view is wrapped in a ToolbarBinding as it is found. The object is built
 * only when every lookup succeeds, and otherwise bind throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopyAddressDeposit;

  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final EditText etKeyHash;

  /**
   * A plain ImageView; nothing in this class sets its image, so callers supply the content.
   */
  @NonNull
  public final ImageView ivWalletQrCode;

  @NonNull
  public final ProgressBar pbDeposit;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvWalletAddress;

  /**
   * Private, so only bind creates instances, and only after each view is found.
   */
  private ActivityDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCopyAddressDeposit, @NonNull Button btnSubmitRequest,
      @NonNull EditText etKeyHash, @NonNull ImageView ivWalletQrCode,
      @NonNull ProgressBar pbDeposit, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAmountToPay, @NonNull TextView tvWalletAddress) {
    this.rootView = rootView;
    this.btnCopyAddressDeposit = btnCopyAddressDeposit;
    this.btnSubmitRequest = btnSubmitRequest;
    this.etKeyHash = etKeyHash;
    this.ivWalletQrCode = ivWalletQrCode;
    this.pbDeposit = pbDeposit;
    this.toolbar = toolbar;
    this.tvAmountToPay = tvAmountToPay;
    this.tvWalletAddress = tvWalletAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout parameters while leaving the root
    // unattached for now.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // When true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and control breaks, id still
      // names that view; with ivWalletQrCode missing, the error would name ivWalletQrCode.
      id = R.id.btnCopyAddressDeposit;
      Button btnCopyAddressDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddressDeposit == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequest;
      Button btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.etKeyHash;
      EditText etKeyHash = ViewBindings.findChildViewById(rootView, id);
      if (etKeyHash == null) {
        break missingId;
      }

      id = R.id.ivWalletQrCode;
      ImageView ivWalletQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletQrCode == null) {
        break missingId;
      }

      id = R.id.pbDeposit;
      ProgressBar pbDeposit = ViewBindings.findChildViewById(rootView, id);
      if (pbDeposit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar here gives callers typed access to its children through the toolbar
      // field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAmountToPay;
      TextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityDepositBinding((RelativeLayout) rootView, btnCopyAddressDeposit,
          btnSubmitRequest, etKeyHash, ivWalletQrCode, pbDeposit, binding_toolbar, tvAmountToPay,
          tvWalletAddress);
    }
    // Gives the readable "package:type/entry" name, such as
    // com.ralterex.mobileapp:id/tvWalletAddress, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing any of these ids fails at bind time instead of
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
