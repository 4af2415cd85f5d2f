/*
 * Binds the activity_transfer layout: a confirm button, two text inputs, a progress bar, two text
 * labels and a nested toolbar under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind. bind fetches each child by id in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and builds the object only when all of them are found. The first missing view
 * ends the search and is reported in a NullPointerException.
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

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final EditText etTransferAmount;

  @NonNull
  public final EditText etTransferId;

  @NonNull
  public final ProgressBar pbDeposit;

  /**
   * A binding object for the nested toolbar layout, not a view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so an instance exists only after bind has found every view; the argument order here
   * must match the call at the end of bind.
   */
  private ActivityTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmTransfer, @NonNull EditText etTransferAmount,
      @NonNull EditText etTransferId, @NonNull ProgressBar pbDeposit,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSponsorName,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.etTransferAmount = etTransferAmount;
    this.etTransferId = etTransferId;
    this.pbDeposit = pbDeposit;
    this.toolbar = toolbar;
    this.tvSponsorName = tvSponsorName;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from a container and no attachment; the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent, which bind expects.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout; the children are searched within it.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the current lookup so the error can name it. With both etTransferId and
    // tvWalletBalance missing, etTransferId is reported, because it comes third and
    // tvWalletBalance last.
    missingId: {
      id = R.id.btnConfirmTransfer;
      Button btnConfirmTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.etTransferAmount;
      EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferAmount == null) {
        break missingId;
      }

      id = R.id.etTransferId;
      EditText etTransferId = ViewBindings.findChildViewById(rootView, id);
      if (etTransferId == null) {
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
      // The toolbar is bound before tvSponsorName and tvWalletBalance are looked up, so
      // ToolbarBinding.bind runs even when one of those later views turns out to be missing and
      // the call then ends in the exception below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSponsorName;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; binding_toolbar goes fifth to match the
      // constructor's parameter order.
      return new ActivityTransferBinding((RelativeLayout) rootView, btnConfirmTransfer,
          etTransferAmount, etTransferId, pbDeposit, binding_toolbar, tvSponsorName,
          tvWalletBalance);
    }
    // Only reached by a break. getResourceName gives the readable resource name for the id, ending
    // in id/ plus the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for a missing view, so callers must catch that type to
    // handle the case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
