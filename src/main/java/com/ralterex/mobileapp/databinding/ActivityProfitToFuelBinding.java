/*
 * Binds the activity_profit_to_fuel layout to typed fields: the RelativeLayout root, a Button, two
 * EditTexts, a ProgressBar, three TextViews and a nested ToolbarBinding. Callers go through
 * inflate, which produces the view tree and passes it to bind, or call bind on an existing tree.
 * bind resolves the children in a fixed order and builds the toolbar's binding in between. It
 * constructs the instance only after all eight lookups succeed. The object is a set of final
 * references, and all of its reads and writes go to the views themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityProfitToFuelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final EditText etOTPWithdraw;

  @NonNull
  public final EditText etQuantityWithdraw;

  @NonNull
  public final ProgressBar pbWithdraw;

  /**
   * This is a nested binding built from the R.id.toolbar view, so the toolbar's own children are
   * reached through it and not through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvArrivalAmount;

  @NonNull
  public final TextView tvGenerateOtpWithdraw;

  @NonNull
  public final TextView tvIncomeBalance;

  /**
   * Private and called only from bind once every view is known to exist, so no field can be null.
   */
  private ActivityProfitToFuelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etOTPWithdraw, @NonNull EditText etQuantityWithdraw,
      @NonNull ProgressBar pbWithdraw, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvArrivalAmount, @NonNull TextView tvGenerateOtpWithdraw,
      @NonNull TextView tvIncomeBalance) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etOTPWithdraw = etOTPWithdraw;
    this.etQuantityWithdraw = etQuantityWithdraw;
    this.pbWithdraw = pbWithdraw;
    this.toolbar = toolbar;
    this.tvArrivalAmount = tvArrivalAmount;
    this.tvGenerateOtpWithdraw = tvGenerateOtpWithdraw;
    this.tvIncomeBalance = tvIncomeBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitToFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitToFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent serves only for layout params, and the attachToParent
    // branch adds the view itself, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_profit_to_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitToFuelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every lookup share one error path: a break skips the constructor
    // call, and id keeps the ID that failed.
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

      id = R.id.pbWithdraw;
      ProgressBar pbWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdraw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because it is only given to ToolbarBinding.bind, which is called after the
      // null check below has passed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the three TextView lookups, so anything
      // ToolbarBinding.bind throws surfaces first, even when one of those TextViews is also
      // missing.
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

      // All eight lookups have returned non-null by this point; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityProfitToFuelBinding((RelativeLayout) rootView, btnWithdraw, etOTPWithdraw,
          etQuantityWithdraw, pbWithdraw, binding_toolbar, tvArrivalAmount, tvGenerateOtpWithdraw,
          tvIncomeBalance);
    }
    // Yields names such as "com.ralterex.mobileapp:id/etQuantityWithdraw".
    String missingId = rootView.getResources().getResourceName(id);
    // With btnWithdraw and tvIncomeBalance both absent, only btnWithdraw is reported, since
    // lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
