/*
 * Binds a withdrawal history card to its seven text views so the card's amounts, date, remarks and
 * status can be set without repeated searches. inflate builds the card from its layout, optionally
 * attaches it to a parent, and hands it to bind. bind checks each view in field order and either
 * returns a complete holder or throws naming the first missing view. No instance can exist with a
 * null view reference, since the constructor is private and called only after every lookup
 * succeeds.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAdminCharges;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeWithdraw;

  /**
   * Called only from bind, after all seven views have been found. Arguments must stay in this
   * order to match the call there.
   */
  private AdapterWithdrawHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView tvAdminCharges, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvRemarks, @NonNull TextView tvStatus,
      @NonNull TextView tvTypeWithdraw) {
    this.rootView = rootView;
    this.tvAdminCharges = tvAdminCharges;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPayableAmount = tvPayableAmount;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvTypeWithdraw = tvTypeWithdraw;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root's layout parameters from the layout
    // file are therefore not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding is always deferred to the check below, so attachToParent true with a null parent
    // fails at parent.addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.adapter_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order. For example, if tvPayableAmount is the only missing view,
   * the first three succeed, the fourth breaks out, and the exception names tvPayableAmount,
   * leaving tvRemarks, tvStatus and tvTypeWithdraw unchecked.
   */
  @NonNull
  public static AdapterWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAdminCharges;
      TextView tvAdminCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCharges == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTypeWithdraw;
      TextView tvTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWithdraw == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is what lets every field be
      // marked NonNull. The cast requires the root to be a CardView.
      return new AdapterWithdrawHistoryBinding((CardView) rootView, tvAdminCharges, tvAmount, tvDate,
          tvPayableAmount, tvRemarks, tvStatus, tvTypeWithdraw);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
