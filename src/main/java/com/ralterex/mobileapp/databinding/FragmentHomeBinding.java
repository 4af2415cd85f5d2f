/*
 * Holds typed references to the root RelativeLayout and the 37 child views of the fragment_home
 * layout, so callers can reach them without doing their own lookups. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind on a root they already have. bind resolves every child by ID in a fixed order and stops at
 * the first one that is absent, so a returned binding never holds a null field. All fields are
 * final, so the views a binding holds never change after it is built.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.ralterex.mobileapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it receives to this
   * type, so the layout's top element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the ID animation_view, the only field here whose ID is spelled differently from
   * the field name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnScaleNowHome;

  @NonNull
  public final CardView cvClaim;

  @NonNull
  public final LottieAnimationView inneranimation;

  /**
   * Declared as LinearLayoutCompat, so callers get layout methods only, not image ones.
   */
  @NonNull
  public final LinearLayoutCompat ivProfileHome;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout llBuyAContractLayout;

  @NonNull
  public final LinearLayout llDepositHome;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llWithdrawHome;

  @NonNull
  public final LottieAnimationView outeranimation;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final ProgressBar pbScalingProfit;

  @NonNull
  public final ProgressBar progressBarCircle;

  /**
   * A RecyclerView draws no items until a caller gives it an adapter and a layout manager. Binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvBoostMining;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCurrentLimit;

  @NonNull
  public final TextView tvCurrentSelfEarning;

  @NonNull
  public final TextView tvCurrentTeamBalance;

  /**
   * Typed ImageView even though the name matches the tv text fields, so it has no setText. Code
   * that treats it as text will not compile.
   */
  @NonNull
  public final ImageView tvDeposit;

  @NonNull
  public final TextView tvHourlyIncome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyInvestmentHome;

  @NonNull
  public final TextView tvScalingCurrent;

  @NonNull
  public final TextView tvScalingTotal;

  @NonNull
  public final TextView tvStaking;

  @NonNull
  public final TextView tvTimerHome;

  @NonNull
  public final TextView tvTopUpWalletHome;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalSelfEarning;

  @NonNull
  public final TextView tvTotalTeam;

  @NonNull
  public final TextView tvTotalTeamEarningHome;

  @NonNull
  public final TextView tvTotalWithdrawal;

  @NonNull
  public final LinearLayout viewPagerCountDotsSub;

  @NonNull
  public final ViewPager viewpagerSubscription;

  /**
   * Private, so instances come only from bind. bind calls it only after every lookup has returned
   * a view, and each argument is stored as given.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnScaleNowHome,
      @NonNull CardView cvClaim, @NonNull LottieAnimationView inneranimation,
      @NonNull LinearLayoutCompat ivProfileHome, @NonNull LinearLayout lin,
      @NonNull LinearLayout llBuyAContractLayout, @NonNull LinearLayout llDepositHome,
      @NonNull LinearLayout llTeam, @NonNull LinearLayout llWithdrawHome,
      @NonNull LottieAnimationView outeranimation, @NonNull ProgressBar pbHome,
      @NonNull ProgressBar pbScalingProfit, @NonNull ProgressBar progressBarCircle,
      @NonNull RecyclerView rvTransaction, @NonNull TextView tvBoost,
      @NonNull TextView tvBoostMining, @NonNull TextView tvClaim, @NonNull TextView tvCurrentLimit,
      @NonNull TextView tvCurrentSelfEarning, @NonNull TextView tvCurrentTeamBalance,
      @NonNull ImageView tvDeposit, @NonNull TextView tvHourlyIncome, @NonNull TextView tvMessage,
      @NonNull TextView tvMyInvestmentHome, @NonNull TextView tvScalingCurrent,
      @NonNull TextView tvScalingTotal, @NonNull TextView tvStaking, @NonNull TextView tvTimerHome,
      @NonNull TextView tvTopUpWalletHome, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalSelfEarning, @NonNull TextView tvTotalTeam,
      @NonNull TextView tvTotalTeamEarningHome, @NonNull TextView tvTotalWithdrawal,
      @NonNull LinearLayout viewPagerCountDotsSub, @NonNull ViewPager viewpagerSubscription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnScaleNowHome = btnScaleNowHome;
    this.cvClaim = cvClaim;
    this.inneranimation = inneranimation;
    this.ivProfileHome = ivProfileHome;
    this.lin = lin;
    this.llBuyAContractLayout = llBuyAContractLayout;
    this.llDepositHome = llDepositHome;
    this.llTeam = llTeam;
    this.llWithdrawHome = llWithdrawHome;
    this.outeranimation = outeranimation;
    this.pbHome = pbHome;
    this.pbScalingProfit = pbScalingProfit;
    this.progressBarCircle = progressBarCircle;
    this.rvTransaction = rvTransaction;
    this.tvBoost = tvBoost;
    this.tvBoostMining = tvBoostMining;
    this.tvClaim = tvClaim;
    this.tvCurrentLimit = tvCurrentLimit;
    this.tvCurrentSelfEarning = tvCurrentSelfEarning;
    this.tvCurrentTeamBalance = tvCurrentTeamBalance;
    this.tvDeposit = tvDeposit;
    this.tvHourlyIncome = tvHourlyIncome;
    this.tvMessage = tvMessage;
    this.tvMyInvestmentHome = tvMyInvestmentHome;
    this.tvScalingCurrent = tvScalingCurrent;
    this.tvScalingTotal = tvScalingTotal;
    this.tvStaking = tvStaking;
    this.tvTimerHome = tvTimerHome;
    this.tvTopUpWalletHome = tvTopUpWalletHome;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalSelfEarning = tvTotalSelfEarning;
    this.tvTotalTeam = tvTotalTeam;
    this.tvTotalTeamEarningHome = tvTotalTeamEarningHome;
    this.tvTotalWithdrawal = tvTotalWithdrawal;
    this.viewPagerCountDotsSub = viewPagerCountDotsSub;
    this.viewpagerSubscription = viewpagerSubscription;
  }

  /**
   * Returns the exact RelativeLayout passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With no parent, the root's layout_* attributes have nothing to
   * resolve against, so the root gets no layout params from the XML.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take layout params from it even when it is not attached. If
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. With attach set to
    // true, inflate returns the parent instead of the new root, and bind needs the fragment_home
    // root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding a view of the declared class under
   * each of the 37 IDs below. Nothing is cached, so each call repeats every lookup and builds a
   * new binding.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call with id still set to
    // the ID that failed. Only a complete set of views reaches the return inside the block.
    missingId: {
      // id is reassigned before every lookup, so a miss leaves id naming that view. Example: with
      // pbHome and tvTimerHome both absent, the first eleven lookups succeed and pbHome, the
      // twelfth, breaks out. The error names pbHome, and tvTimerHome is never checked.
      id = R.id.animation_view;
      // findChildViewById returns a generic type that is cast without a check, so a view of the
      // wrong class under this ID throws ClassCastException at this assignment instead of the
      // missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnScaleNowHome;
      Button btnScaleNowHome = ViewBindings.findChildViewById(rootView, id);
      if (btnScaleNowHome == null) {
        break missingId;
      }

      id = R.id.cvClaim;
      CardView cvClaim = ViewBindings.findChildViewById(rootView, id);
      if (cvClaim == null) {
        break missingId;
      }

      id = R.id.inneranimation;
      LottieAnimationView inneranimation = ViewBindings.findChildViewById(rootView, id);
      if (inneranimation == null) {
        break missingId;
      }

      id = R.id.ivProfileHome;
      LinearLayoutCompat ivProfileHome = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileHome == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.llBuyAContractLayout;
      LinearLayout llBuyAContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAContractLayout == null) {
        break missingId;
      }

      id = R.id.llDepositHome;
      LinearLayout llDepositHome = ViewBindings.findChildViewById(rootView, id);
      if (llDepositHome == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.llWithdrawHome;
      LinearLayout llWithdrawHome = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawHome == null) {
        break missingId;
      }

      id = R.id.outeranimation;
      LottieAnimationView outeranimation = ViewBindings.findChildViewById(rootView, id);
      if (outeranimation == null) {
        break missingId;
      }

      id = R.id.pbHome;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.pbScalingProfit;
      ProgressBar pbScalingProfit = ViewBindings.findChildViewById(rootView, id);
      if (pbScalingProfit == null) {
        break missingId;
      }

      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.tvBoost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tvBoostMining;
      TextView tvBoostMining = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostMining == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvCurrentLimit;
      TextView tvCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLimit == null) {
        break missingId;
      }

      id = R.id.tvCurrentSelfEarning;
      TextView tvCurrentSelfEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelfEarning == null) {
        break missingId;
      }

      id = R.id.tvCurrentTeamBalance;
      TextView tvCurrentTeamBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTeamBalance == null) {
        break missingId;
      }

      // The one lookup among the tv IDs that expects an ImageView. A TextView placed under this ID
      // would fail the cast here.
      id = R.id.tvDeposit;
      ImageView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHourlyIncome;
      TextView tvHourlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyIncome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMyInvestmentHome;
      TextView tvMyInvestmentHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvestmentHome == null) {
        break missingId;
      }

      id = R.id.tvScalingCurrent;
      TextView tvScalingCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvScalingCurrent == null) {
        break missingId;
      }

      id = R.id.tvScalingTotal;
      TextView tvScalingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvScalingTotal == null) {
        break missingId;
      }

      id = R.id.tvStaking;
      TextView tvStaking = ViewBindings.findChildViewById(rootView, id);
      if (tvStaking == null) {
        break missingId;
      }

      id = R.id.tvTimerHome;
      TextView tvTimerHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHome == null) {
        break missingId;
      }

      id = R.id.tvTopUpWalletHome;
      TextView tvTopUpWalletHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpWalletHome == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalSelfEarning;
      TextView tvTotalSelfEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSelfEarning == null) {
        break missingId;
      }

      id = R.id.tvTotalTeam;
      TextView tvTotalTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam == null) {
        break missingId;
      }

      id = R.id.tvTotalTeamEarningHome;
      TextView tvTotalTeamEarningHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeamEarningHome == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdrawal;
      TextView tvTotalWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdrawal == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDotsSub;
      LinearLayout viewPagerCountDotsSub = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsSub == null) {
        break missingId;
      }

      // Last of the 37 lookups. Passing it means every constructor argument is non-null.
      id = R.id.viewpagerSubscription;
      ViewPager viewpagerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSubscription == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException, and a missing child is always reported first.
      return new FragmentHomeBinding((RelativeLayout) rootView, animationView, btnScaleNowHome,
          cvClaim, inneranimation, ivProfileHome, lin, llBuyAContractLayout, llDepositHome, llTeam,
          llWithdrawHome, outeranimation, pbHome, pbScalingProfit, progressBarCircle, rvTransaction,
          tvBoost, tvBoostMining, tvClaim, tvCurrentLimit, tvCurrentSelfEarning, tvCurrentTeamBalance,
          tvDeposit, tvHourlyIncome, tvMessage, tvMyInvestmentHome, tvScalingCurrent,
          tvScalingTotal, tvStaking, tvTimerHome, tvTopUpWalletHome, tvTotalIncome,
          tvTotalSelfEarning, tvTotalTeam, tvTotalTeamEarningHome, tvTotalWithdrawal,
          viewPagerCountDotsSub, viewpagerSubscription);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. With
    // tvClaim missing, for example, the text ends in :id/tvClaim, so the message is readable and
    // does not show a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or either inflate overload never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
