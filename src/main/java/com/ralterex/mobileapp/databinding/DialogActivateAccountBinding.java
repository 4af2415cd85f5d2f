/*
 * Binds the account activation dialog, a RelativeLayout root holding eleven child views: text
 * inputs, a close image, two LinearLayoutCompat sections, a progress bar, a spinner, a button and
 * two text views. inflate creates the dialog content and passes it to bind. bind looks up each
 * child in field order and builds the holder only when all eleven exist. Callers then read and
 * update the inputs, the spinner and the labels through the public final fields instead of
 * searching the dialog's view tree.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class DialogActivateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final EditText etAmountInvestment;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final ImageView ivCloseActivate;

  @NonNull
  public final LinearLayoutCompat llAnnualLayout;

  @NonNull
  public final LinearLayoutCompat llCodeLayout;

  @NonNull
  public final ProgressBar pbBuyCoin;

  /**
   * Typed as AppCompatSpinner, so the view with this id must be that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spPackagesList;

  /**
   * Typed as Button, so the layout's view with id tvConfirmBuy must be a Button or subclass. The
   * generic lookup result is cast on assignment in bind, and a plain TextView there would throw a
   * ClassCastException.
   */
  @NonNull
  public final Button tvConfirmBuy;

  @NonNull
  public final TextView tvSponsorNameActivate;

  @NonNull
  public final TextView tvWalletBalanceActivate;

  /**
   * This constructor is reached only from bind after every lookup succeeded. It takes its twelve
   * arguments, the root plus eleven children, in the same order as the fields. Swapping two
   * arguments of the same type, such as the three EditText inputs, would compile but bind the
   * wrong views.
   */
  private DialogActivateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etActivationCode, @NonNull EditText etAmountInvestment,
      @NonNull EditText etUserId, @NonNull ImageView ivCloseActivate,
      @NonNull LinearLayoutCompat llAnnualLayout, @NonNull LinearLayoutCompat llCodeLayout,
      @NonNull ProgressBar pbBuyCoin, @NonNull AppCompatSpinner spPackagesList,
      @NonNull Button tvConfirmBuy, @NonNull TextView tvSponsorNameActivate,
      @NonNull TextView tvWalletBalanceActivate) {
    this.rootView = rootView;
    this.etActivationCode = etActivationCode;
    this.etAmountInvestment = etAmountInvestment;
    this.etUserId = etUserId;
    this.ivCloseActivate = ivCloseActivate;
    this.llAnnualLayout = llAnnualLayout;
    this.llCodeLayout = llCodeLayout;
    this.pbBuyCoin = pbBuyCoin;
    this.spPackagesList = spPackagesList;
    this.tvConfirmBuy = tvConfirmBuy;
    this.tvSponsorNameActivate = tvSponsorNameActivate;
    this.tvWalletBalanceActivate = tvWalletBalanceActivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the dialog content detached from any parent. Showing it, for example by setting it
    // as a dialog's content view, is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding manually, keeps both paths returning the inflated
    // root itself rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must return a non-null view of the declared type. A missing view ends the block
   * through the break, and a view of the wrong type throws a ClassCastException at its assignment.
   */
  @NonNull
  public static DialogActivateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etActivationCode;
      EditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.etAmountInvestment;
      EditText etAmountInvestment = ViewBindings.findChildViewById(rootView, id);
      if (etAmountInvestment == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.ivCloseActivate;
      ImageView ivCloseActivate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseActivate == null) {
        break missingId;
      }

      id = R.id.llAnnualLayout;
      LinearLayoutCompat llAnnualLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualLayout == null) {
        break missingId;
      }

      id = R.id.llCodeLayout;
      LinearLayoutCompat llCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLayout == null) {
        break missingId;
      }

      // Reached only if the six earlier views exist. If pbBuyCoin is absent, the error names it,
      // and spPackagesList onward is never searched.
      id = R.id.pbBuyCoin;
      ProgressBar pbBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyCoin == null) {
        break missingId;
      }

      id = R.id.spPackagesList;
      AppCompatSpinner spPackagesList = ViewBindings.findChildViewById(rootView, id);
      if (spPackagesList == null) {
        break missingId;
      }

      id = R.id.tvConfirmBuy;
      Button tvConfirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBuy == null) {
        break missingId;
      }

      id = R.id.tvSponsorNameActivate;
      TextView tvSponsorNameActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorNameActivate == null) {
        break missingId;
      }

      // This is the last lookup. Passing it is the only way to reach the return below, so the
      // exception path always reports the first missing id.
      id = R.id.tvWalletBalanceActivate;
      TextView tvWalletBalanceActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceActivate == null) {
        break missingId;
      }

      return new DialogActivateAccountBinding((RelativeLayout) rootView, etActivationCode,
          etAmountInvestment, etUserId, ivCloseActivate, llAnnualLayout, llCodeLayout, pbBuyCoin,
          spPackagesList, tvConfirmBuy, tvSponsorNameActivate, tvWalletBalanceActivate);
    }
    // The resource name gives the id's package, type and entry name. A missing etUserId, for
    // instance, is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
