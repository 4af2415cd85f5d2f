/*
 * Wraps the inflated dialog_buy layout and exposes its price and quantity inputs, progress bar and
 * four text views as typed fields. Both inflate overloads end in bind, which can also be handed an
 * already inflated root. bind finds every child by id before building the object, so a returned
 * binding never holds a null view. It throws as soon as one view is absent.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBuyPrice;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ProgressBar pbBuyCoin;

  @NonNull
  public final TextView tvCancelBuy;

  @NonNull
  public final TextView tvConfirmBuy;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvMarketPriceBuy;

  /**
   * Private so that instances come only from bind, after every view lookup has succeeded.
   */
  private DialogBuyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBuyPrice,
      @NonNull EditText etQuantity, @NonNull ProgressBar pbBuyCoin, @NonNull TextView tvCancelBuy,
      @NonNull TextView tvConfirmBuy, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvMarketPriceBuy) {
    this.rootView = rootView;
    this.etBuyPrice = etBuyPrice;
    this.etQuantity = etQuantity;
    this.pbBuyCoin = pbBuyCoin;
    this.tvCancelBuy = tvCancelBuy;
    this.tvConfirmBuy = tvConfirmBuy;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvMarketPriceBuy = tvMarketPriceBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is then done by hand, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed; for
    // example, if etQuantity is absent, id is R.id.etQuantity and the exception message names that
    // entry.
    missingId: {
      id = R.id.etBuyPrice;
      EditText etBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etBuyPrice == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.pbBuyCoin;
      ProgressBar pbBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (pbBuyCoin == null) {
        break missingId;
      }

      id = R.id.tvCancelBuy;
      TextView tvCancelBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBuy == null) {
        break missingId;
      }

      id = R.id.tvConfirmBuy;
      TextView tvConfirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBuy == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvMarketPriceBuy;
      TextView tvMarketPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceBuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogBuyBinding((RelativeLayout) rootView, etBuyPrice, etQuantity, pbBuyCoin,
          tvCancelBuy, tvConfirmBuy, tvCurrentPrice, tvMarketPriceBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
