/*
 * Gives typed access to the nine text views of an order record card, held alongside the card root.
 * Each inflate path ends in bind. bind walks the views in a fixed order, stops and throws at the
 * first one the layout lacks, and otherwise builds the holder through the private constructor. The
 * holder keeps no other state: every reference is final and set once, so it stays tied to the one
 * inflated card it was built from.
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

public final class AdapterTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFilledQuantity;

  /**
   * The field keeps the spelling of its view id, R.id.tvOdrderNumber, which bind uses to look it
   * up. The layout's id must match that spelling for binding to succeed.
   */
  @NonNull
  public final TextView tvOdrderNumber;

  @NonNull
  public final TextView tvOrderPosition;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPriceTop;

  @NonNull
  public final TextView tvSymbolNameOrder;

  /**
   * Arguments follow the same order as the fields and as bind passes them. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private AdapterTransactionRecordBinding(@NonNull CardView rootView,
      @NonNull TextView tvDealAmount, @NonNull TextView tvExchange,
      @NonNull TextView tvFilledQuantity, @NonNull TextView tvOdrderNumber,
      @NonNull TextView tvOrderPosition, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPriceTop,
      @NonNull TextView tvSymbolNameOrder) {
    this.rootView = rootView;
    this.tvDealAmount = tvDealAmount;
    this.tvExchange = tvExchange;
    this.tvFilledQuantity = tvFilledQuantity;
    this.tvOdrderNumber = tvOdrderNumber;
    this.tvOrderPosition = tvOrderPosition;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPriceTop = tvPriceTop;
    this.tvSymbolNameOrder = tvSymbolNameOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent. The caller must add getRoot() to a container
    // itself, and parent-specific layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionRecordBinding bind(@NonNull View rootView) {
    // A single id variable is enough because control leaves the block at the first null. The value
    // it holds at that moment is the one reported.
    int id;
    missingId: {
      id = R.id.tvDealAmount;
      TextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvFilledQuantity;
      TextView tvFilledQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilledQuantity == null) {
        break missingId;
      }

      id = R.id.tvOdrderNumber;
      TextView tvOdrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOdrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderPosition;
      TextView tvOrderPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPosition == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPriceTop;
      TextView tvPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTop == null) {
        break missingId;
      }

      // This view is checked last. With all eight earlier views present and only this one absent,
      // id is R.id.tvSymbolNameOrder when the break runs, and the message names it.
      id = R.id.tvSymbolNameOrder;
      TextView tvSymbolNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolNameOrder == null) {
        break missingId;
      }

      return new AdapterTransactionRecordBinding((CardView) rootView, tvDealAmount, tvExchange,
          tvFilledQuantity, tvOdrderNumber, tvOrderPosition, tvOrderStatus, tvOrderTime,
          tvPriceTop, tvSymbolNameOrder);
    }
    // getResourceName turns the integer id into its package:type/name resource name, so the
    // message shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
