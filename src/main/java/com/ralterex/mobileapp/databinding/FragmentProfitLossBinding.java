/*
 * Binds a layout whose RelativeLayout root holds a progress bar, a RecyclerView and a text view,
 * each exposed as a field. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the three children in order and builds the binding only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class FragmentProfitLossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbClosedTrade;

  @NonNull
  public final RecyclerView rvClosedTrade;

  @NonNull
  public final TextView tvNoProfitLoss;

  private FragmentProfitLossBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbClosedTrade, @NonNull RecyclerView rvClosedTrade,
      @NonNull TextView tvNoProfitLoss) {
    this.rootView = rootView;
    this.pbClosedTrade = pbClosedTrade;
    this.rvClosedTrade = rvClosedTrade;
    this.tvNoProfitLoss = tvNoProfitLoss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent; attaching happens
    // in the next step if asked. With a null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.fragment_profit_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Returns from inside the block on success. Falling out means id holds the first lookup that
    // returned null: for example, if pbClosedTrade is found but rvClosedTrade is not, the error
    // names rvClosedTrade.
    missingId: {
      id = R.id.pbClosedTrade;
      ProgressBar pbClosedTrade = ViewBindings.findChildViewById(rootView, id);
      if (pbClosedTrade == null) {
        break missingId;
      }

      id = R.id.rvClosedTrade;
      RecyclerView rvClosedTrade = ViewBindings.findChildViewById(rootView, id);
      if (rvClosedTrade == null) {
        break missingId;
      }

      id = R.id.tvNoProfitLoss;
      TextView tvNoProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProfitLoss == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentProfitLossBinding((RelativeLayout) rootView, pbClosedTrade, rvClosedTrade,
          tvNoProfitLoss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
