/*
 * Binds the views of the activity_trade_setting layout to typed, final fields so callers reach
 * them without their own id lookups. Either inflate overload builds the layout from its resource
 * and hands the root to bind. bind looks up each required child by id in a fixed order and keeps
 * the root as a RelativeLayout for getRoot. The toolbar is a nested layout, so bind wraps it in
 * its own ToolbarBinding rather than storing a bare view. If any required child is absent, bind
 * stops at the first one and throws instead of returning a partly filled object.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the views held never change after binding.
 */
public final class ActivityTradeSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than the
   * plain View the interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBuyCallback;

  @NonNull
  public final EditText etFirstBuyAmount;

  @NonNull
  public final EditText etMarginCall;

  @NonNull
  public final EditText etPositionProfitRatio;

  @NonNull
  public final EditText etProfitCallback;

  @NonNull
  public final EditText etSubPositionProfit;

  @NonNull
  public final LinearLayoutCompat llDistributedLayout;

  @NonNull
  public final LinearLayoutCompat llMarginConfiguration;

  @NonNull
  public final LinearLayoutCompat llResetValues;

  @NonNull
  public final ProgressBar pbTradeSetting;

  @NonNull
  public final SwitchCompat swOpenPositionDoubled;

  /**
   * A binding object, not a view: callers reach the toolbar's own children through this object's
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTradeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBuyCallback, @NonNull EditText etFirstBuyAmount,
      @NonNull EditText etMarginCall, @NonNull EditText etPositionProfitRatio,
      @NonNull EditText etProfitCallback, @NonNull EditText etSubPositionProfit,
      @NonNull LinearLayoutCompat llDistributedLayout,
      @NonNull LinearLayoutCompat llMarginConfiguration,
      @NonNull LinearLayoutCompat llResetValues, @NonNull ProgressBar pbTradeSetting,
      @NonNull SwitchCompat swOpenPositionDoubled, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.etBuyCallback = etBuyCallback;
    this.etFirstBuyAmount = etFirstBuyAmount;
    this.etMarginCall = etMarginCall;
    this.etPositionProfitRatio = etPositionProfitRatio;
    this.etProfitCallback = etProfitCallback;
    this.etSubPositionProfit = etSubPositionProfit;
    this.llDistributedLayout = llDistributedLayout;
    this.llMarginConfiguration = llMarginConfiguration;
    this.llResetValues = llResetValues;
    this.pbTradeSetting = pbTradeSetting;
    this.swOpenPositionDoubled = swOpenPositionDoubled;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attach is false so inflate
    // returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_trade_setting, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout, or the cast below throws
   * ClassCastException; each lookup searches within rootView's children.
   */
  @NonNull
  public static ActivityTradeSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id currently being searched for, so after a break it names the missing
    // view. The lookup order decides which view is reported: if both etMarginCall and toolbar are
    // missing, the message names etMarginCall, because it is checked third and toolbar last.
    missingId: {
      id = R.id.etBuyCallback;
      EditText etBuyCallback = ViewBindings.findChildViewById(rootView, id);
      if (etBuyCallback == null) {
        break missingId;
      }

      id = R.id.etFirstBuyAmount;
      EditText etFirstBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFirstBuyAmount == null) {
        break missingId;
      }

      id = R.id.etMarginCall;
      EditText etMarginCall = ViewBindings.findChildViewById(rootView, id);
      if (etMarginCall == null) {
        break missingId;
      }

      id = R.id.etPositionProfitRatio;
      EditText etPositionProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (etPositionProfitRatio == null) {
        break missingId;
      }

      id = R.id.etProfitCallback;
      EditText etProfitCallback = ViewBindings.findChildViewById(rootView, id);
      if (etProfitCallback == null) {
        break missingId;
      }

      id = R.id.etSubPositionProfit;
      EditText etSubPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (etSubPositionProfit == null) {
        break missingId;
      }

      id = R.id.llDistributedLayout;
      LinearLayoutCompat llDistributedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDistributedLayout == null) {
        break missingId;
      }

      id = R.id.llMarginConfiguration;
      LinearLayoutCompat llMarginConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (llMarginConfiguration == null) {
        break missingId;
      }

      id = R.id.llResetValues;
      LinearLayoutCompat llResetValues = ViewBindings.findChildViewById(rootView, id);
      if (llResetValues == null) {
        break missingId;
      }

      id = R.id.pbTradeSetting;
      ProgressBar pbTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (pbTradeSetting == null) {
        break missingId;
      }

      id = R.id.swOpenPositionDoubled;
      SwitchCompat swOpenPositionDoubled = ViewBindings.findChildViewById(rootView, id);
      if (swOpenPositionDoubled == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is wrapped in a ToolbarBinding below instead of being
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once every other view here has been found, since the toolbar is checked last.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast is why rootView must be a RelativeLayout; the arguments follow the constructor's
      // parameter order.
      return new ActivityTradeSettingBinding((RelativeLayout) rootView, etBuyCallback,
          etFirstBuyAmount, etMarginCall, etPositionProfitRatio, etProfitCallback,
          etSubPositionProfit, llDistributedLayout, llMarginConfiguration, llResetValues,
          pbTradeSetting, swOpenPositionDoubled, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, ending in id/ followed by the entry name, such as id/etMarginCall.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
