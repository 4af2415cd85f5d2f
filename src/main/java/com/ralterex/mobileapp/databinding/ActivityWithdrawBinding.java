/*
 * Binds the activity_withdraw layout to typed fields: a withdraw button, two text inputs, a
 * progress bar, a recycler view, a spinner, several text views and a nested toolbar, under a
 * RelativeLayout root. Either inflate overload creates the layout from its resource and passes the
 * root to bind. bind looks up all thirteen children by id in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and constructs the object only if every lookup succeeds. The first child not
 * found stops bind, which throws a NullPointerException naming that view's resource.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Instances come only from bind through the private constructor; every field is final and holds a
 * view that was found.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etOTPWithdraw;

  @NonNull
  public final EditText etQuantityWithdraw;

  /**
   * Typed as TextView despite its prefix, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView etWithdrawAddress;

  @NonNull
  public final ProgressBar pbWithdraw;

  @NonNull
  public final RecyclerView rvRequestHistory;

  /**
   * An AppCompatSpinner; its entries and selection handling come from whoever uses this binding.
   */
  @NonNull
  public final AppCompatSpinner spWithdrawType;

  /**
   * A ToolbarBinding for the nested toolbar layout, not a view; toolbar children are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvArrivalAmount;

  @NonNull
  public final TextView tvGenerateOtpWithdraw;

  @NonNull
  public final TextView tvIncomeBalance;

  @NonNull
  public final TextView tvTeamBalance;

  @NonNull
  public final TextView tvUpdateWalletAddress;

  /**
   * Private, so only bind calls this after all lookups succeed; its fourteen parameters must keep
   * the same order as bind's final call.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etOTPWithdraw, @NonNull EditText etQuantityWithdraw,
      @NonNull TextView etWithdrawAddress, @NonNull ProgressBar pbWithdraw,
      @NonNull RecyclerView rvRequestHistory, @NonNull AppCompatSpinner spWithdrawType,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvArrivalAmount,
      @NonNull TextView tvGenerateOtpWithdraw, @NonNull TextView tvIncomeBalance,
      @NonNull TextView tvTeamBalance, @NonNull TextView tvUpdateWalletAddress) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etOTPWithdraw = etOTPWithdraw;
    this.etQuantityWithdraw = etQuantityWithdraw;
    this.etWithdrawAddress = etWithdrawAddress;
    this.pbWithdraw = pbWithdraw;
    this.rvRequestHistory = rvRequestHistory;
    this.spWithdrawType = spWithdrawType;
    this.toolbar = toolbar;
    this.tvArrivalAmount = tvArrivalAmount;
    this.tvGenerateOtpWithdraw = tvGenerateOtpWithdraw;
    this.tvIncomeBalance = tvIncomeBalance;
    this.tvTeamBalance = tvTeamBalance;
    this.tvUpdateWalletAddress = tvUpdateWalletAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container layout params; the caller
   * must add getRoot() itself.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id holds the id being searched for, so after a break it names the missing view. Order
    // decides what is reported: with spWithdrawType and tvTeamBalance both missing, spWithdrawType
    // is named, because it is checked seventh and tvTeamBalance twelfth.
    missingId: {
      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.etOTPWithdraw;
      EditText etOTPWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etOTPWithdraw == null) {
        break missingId;
      }

      id = R.id.etQuantityWithdraw;
      EditText etQuantityWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etQuantityWithdraw == null) {
        break missingId;
      }

      id = R.id.etWithdrawAddress;
      // Looked up as a TextView, so a view of another type under this id would fail to be assigned
      // here rather than surface as null.
      TextView etWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAddress == null) {
        break missingId;
      }

      id = R.id.pbWithdraw;
      ProgressBar pbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdraw == null) {
        break missingId;
      }

      id = R.id.rvRequestHistory;
      RecyclerView rvRequestHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestHistory == null) {
        break missingId;
      }

      id = R.id.spWithdrawType;
      AppCompatSpinner spWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (spWithdrawType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the five text views that follow are looked up, so ToolbarBinding.bind runs
      // even when one of them is then found missing and bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvArrivalAmount;
      TextView tvArrivalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAmount == null) {
        break missingId;
      }

      id = R.id.tvGenerateOtpWithdraw;
      TextView tvGenerateOtpWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateOtpWithdraw == null) {
        break missingId;
      }

      id = R.id.tvIncomeBalance;
      TextView tvIncomeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeBalance == null) {
        break missingId;
      }

      id = R.id.tvTeamBalance;
      TextView tvTeamBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamBalance == null) {
        break missingId;
      }

      id = R.id.tvUpdateWalletAddress;
      TextView tvUpdateWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWalletAddress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, and binding_toolbar is passed ninth to match the
      // constructor.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, btnWithdraw, etOTPWithdraw,
          etQuantityWithdraw, etWithdrawAddress, pbWithdraw, rvRequestHistory, spWithdrawType,
          binding_toolbar, tvArrivalAmount, tvGenerateOtpWithdraw, tvIncomeBalance, tvTeamBalance,
          tvUpdateWalletAddress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, ending in id/ plus the entry name, such as id/spWithdrawType.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover from a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
