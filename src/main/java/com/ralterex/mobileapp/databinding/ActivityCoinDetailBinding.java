/*
 * Wraps the activity_coin_detail layout in one object holding typed references to its root
 * RelativeLayout and its named child views, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id, wraps the
 * toolbar view in its own ToolbarBinding, and only then calls the private constructor. So an
 * instance exists only when every lookup succeeded. The fields are final and set once, and the
 * object keeps no other state. A missing view stops bind with a NullPointerException that names
 * the resource id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityCoinDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * inflated root to that class before building the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBuyLayout;

  /**
   * Held as a CardView, unlike the other ll fields, which are LinearLayoutCompat; bind looks it up
   * with this same type, so changing the view class in the layout means changing it here too.
   */
  @NonNull
  public final CardView llFirstPresetLayout;

  @NonNull
  public final LinearLayoutCompat llSellLayout;

  @NonNull
  public final LinearLayoutCompat llStopMargin;

  @NonNull
  public final LinearLayoutCompat llStrategyLayout;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * A nested binding rather than the toolbar View itself, so the toolbar's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvBuyInCallback;

  @NonNull
  public final TextView tvCoinNameDetail;

  @NonNull
  public final TextView tvCurrentPriceDetail;

  @NonNull
  public final TextView tvEarningCallbackDetail;

  @NonNull
  public final TextView tvFirstBuyDetail;

  @NonNull
  public final TextView tvMarginCallDropDetail;

  @NonNull
  public final TextView tvMarginCallLimitDetail;

  @NonNull
  public final TextView tvStartTrading;

  @NonNull
  public final TextView tvTakeProfitDetail;

  @NonNull
  public final TextView tvTradeSetting;

  private ActivityCoinDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llBuyLayout, @NonNull CardView llFirstPresetLayout,
      @NonNull LinearLayoutCompat llSellLayout, @NonNull LinearLayoutCompat llStopMargin,
      @NonNull LinearLayoutCompat llStrategyLayout, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAveragePrice,
      @NonNull TextView tvBuyInCallback, @NonNull TextView tvCoinNameDetail,
      @NonNull TextView tvCurrentPriceDetail, @NonNull TextView tvEarningCallbackDetail,
      @NonNull TextView tvFirstBuyDetail, @NonNull TextView tvMarginCallDropDetail,
      @NonNull TextView tvMarginCallLimitDetail, @NonNull TextView tvStartTrading,
      @NonNull TextView tvTakeProfitDetail, @NonNull TextView tvTradeSetting) {
    this.rootView = rootView;
    this.llBuyLayout = llBuyLayout;
    this.llFirstPresetLayout = llFirstPresetLayout;
    this.llSellLayout = llSellLayout;
    this.llStopMargin = llStopMargin;
    this.llStrategyLayout = llStrategyLayout;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBuyInCallback = tvBuyInCallback;
    this.tvCoinNameDetail = tvCoinNameDetail;
    this.tvCurrentPriceDetail = tvCurrentPriceDetail;
    this.tvEarningCallbackDetail = tvEarningCallbackDetail;
    this.tvFirstBuyDetail = tvFirstBuyDetail;
    this.tvMarginCallDropDetail = tvMarginCallDropDetail;
    this.tvMarginCallLimitDetail = tvMarginCallLimitDetail;
    this.tvStartTrading = tvStartTrading;
    this.tvTakeProfitDetail = tvTakeProfitDetail;
    this.tvTradeSetting = tvTradeSetting;
  }

  /**
   * Returns the same view object that bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays unattached; the
   * caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is left off here and done below only when asked for.
    View root = inflater.inflate(R.layout.activity_coin_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and the result is the same object either way.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose children include each required id, or
   * this method throws instead of returning.
   */
  @NonNull
  public static ActivityCoinDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id is stored before the lookup so that, after a break, it still names the view that
      // failed; if llSellLayout were absent, id would hold R.id.llSellLayout when control reaches
      // the error.
      id = R.id.llBuyLayout;
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      LinearLayoutCompat llBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBuyLayout == null) {
        break missingId;
      }

      id = R.id.llFirstPresetLayout;
      CardView llFirstPresetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPresetLayout == null) {
        break missingId;
      }

      id = R.id.llSellLayout;
      LinearLayoutCompat llSellLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSellLayout == null) {
        break missingId;
      }

      id = R.id.llStopMargin;
      LinearLayoutCompat llStopMargin = ViewBindings.findChildViewById(rootView, id);
      if (llStopMargin == null) {
        break missingId;
      }

      id = R.id.llStrategyLayout;
      LinearLayoutCompat llStrategyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStrategyLayout == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped in a binding below rather than kept as a
      // widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built here, before the remaining text views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAveragePrice;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvBuyInCallback;
      TextView tvBuyInCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInCallback == null) {
        break missingId;
      }

      id = R.id.tvCoinNameDetail;
      TextView tvCoinNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameDetail == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceDetail;
      TextView tvCurrentPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceDetail == null) {
        break missingId;
      }

      id = R.id.tvEarningCallbackDetail;
      TextView tvEarningCallbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningCallbackDetail == null) {
        break missingId;
      }

      id = R.id.tvFirstBuyDetail;
      TextView tvFirstBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBuyDetail == null) {
        break missingId;
      }

      id = R.id.tvMarginCallDropDetail;
      TextView tvMarginCallDropDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCallDropDetail == null) {
        break missingId;
      }

      id = R.id.tvMarginCallLimitDetail;
      TextView tvMarginCallLimitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCallLimitDetail == null) {
        break missingId;
      }

      id = R.id.tvStartTrading;
      TextView tvStartTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrading == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitDetail;
      TextView tvTakeProfitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitDetail == null) {
        break missingId;
      }

      id = R.id.tvTradeSetting;
      TextView tvTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSetting == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws a ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCoinDetailBinding((RelativeLayout) rootView, llBuyLayout,
          llFirstPresetLayout, llSellLayout, llStopMargin, llStrategyLayout, pbCoinDetail,
          binding_toolbar, tvAveragePrice, tvBuyInCallback, tvCoinNameDetail, tvCurrentPriceDetail,
          tvEarningCallbackDetail, tvFirstBuyDetail, tvMarginCallDropDetail, tvMarginCallLimitDetail,
          tvStartTrading, tvTakeProfitDetail, tvTradeSetting);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tvTradeSetting would
    // read as com.ralterex.mobileapp:id/tvTradeSetting.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception, never a null binding, so a layout that lacks any of
    // these ids fails at bind time rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
