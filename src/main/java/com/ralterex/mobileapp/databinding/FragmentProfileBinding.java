/*
 * Wraps an inflated profile layout with a RelativeLayout root and exposes its user image, menu
 * rows, progress bar and text views as typed final fields. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind. Both paths end in
 * bind, which looks up every child by id and only then calls the private constructor. Because
 * construction goes only through bind, each public field holds a found view once a binding exists,
 * and one missing view fails the whole call instead of leaving a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the fields keep the
 * view references for as long as the binding object is held.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final LinearLayoutCompat llAccountTop;

  @NonNull
  public final LinearLayoutCompat llActivateAccount;

  @NonNull
  public final LinearLayoutCompat llApiBindLayout;

  @NonNull
  public final LinearLayoutCompat llAssetLayout;

  @NonNull
  public final LinearLayoutCompat llDateWise;

  @NonNull
  public final LinearLayoutCompat llDepositFund;

  @NonNull
  public final LinearLayoutCompat llInviteLayout;

  @NonNull
  public final LinearLayoutCompat llPersonalLayout;

  @NonNull
  public final LinearLayoutCompat llRevenueProfile;

  @NonNull
  public final LinearLayoutCompat llSupport;

  @NonNull
  public final LinearLayoutCompat llTeamLayout;

  @NonNull
  public final LinearLayoutCompat llTeamLevelIncome;

  /**
   * Bound from the id ll_telegram, not llTelegram, so renaming this field does not change which
   * view bind looks up.
   */
  @NonNull
  public final LinearLayoutCompat llTelegram;

  @NonNull
  public final LinearLayoutCompat llTransactionLayout;

  @NonNull
  public final LinearLayoutCompat llTransferProfitToFuel;

  @NonNull
  public final LinearLayoutCompat llUpdateWalletAddress;

  @NonNull
  public final LinearLayoutCompat llWithdrawProfit;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final TextView tvActivateProfile;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvJoiningDate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserIdProfile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is a found view; the
   * arguments are stored as given, with no further checks.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserProfile, @NonNull LinearLayoutCompat llAccountTop,
      @NonNull LinearLayoutCompat llActivateAccount, @NonNull LinearLayoutCompat llApiBindLayout,
      @NonNull LinearLayoutCompat llAssetLayout, @NonNull LinearLayoutCompat llDateWise,
      @NonNull LinearLayoutCompat llDepositFund, @NonNull LinearLayoutCompat llInviteLayout,
      @NonNull LinearLayoutCompat llPersonalLayout,
      @NonNull LinearLayoutCompat llRevenueProfile, @NonNull LinearLayoutCompat llSupport,
      @NonNull LinearLayoutCompat llTeamLayout, @NonNull LinearLayoutCompat llTeamLevelIncome,
      @NonNull LinearLayoutCompat llTelegram, @NonNull LinearLayoutCompat llTransactionLayout,
      @NonNull LinearLayoutCompat llTransferProfitToFuel,
      @NonNull LinearLayoutCompat llUpdateWalletAddress,
      @NonNull LinearLayoutCompat llWithdrawProfit, @NonNull ProgressBar pbProfile,
      @NonNull TextView tvActivateProfile, @NonNull TextView tvActivityStatus,
      @NonNull TextView tvJoiningDate, @NonNull TextView tvRank, @NonNull TextView tvUserIdProfile,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserProfile = ivUserProfile;
    this.llAccountTop = llAccountTop;
    this.llActivateAccount = llActivateAccount;
    this.llApiBindLayout = llApiBindLayout;
    this.llAssetLayout = llAssetLayout;
    this.llDateWise = llDateWise;
    this.llDepositFund = llDepositFund;
    this.llInviteLayout = llInviteLayout;
    this.llPersonalLayout = llPersonalLayout;
    this.llRevenueProfile = llRevenueProfile;
    this.llSupport = llSupport;
    this.llTeamLayout = llTeamLayout;
    this.llTeamLevelIncome = llTeamLevelIncome;
    this.llTelegram = llTelegram;
    this.llTransactionLayout = llTransactionLayout;
    this.llTransferProfitToFuel = llTransferProfitToFuel;
    this.llUpdateWalletAddress = llUpdateWalletAddress;
    this.llWithdrawProfit = llWithdrawProfit;
    this.pbProfile = pbProfile;
    this.tvActivateProfile = tvActivateProfile;
    this.tvActivityStatus = tvActivityStatus;
    this.tvJoiningDate = tvJoiningDate;
    this.tvRank = tvRank;
    this.tvUserIdProfile = tvUserIdProfile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object bind received, already cast there, so no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_* attributes get no container to build
    // layout params from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent, if given, only
    // supplies layout params here, and attaching is done by addView below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException at addView;
    // with attach false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // This labeled block returns from inside when every lookup succeeds. A failed check breaks out
    // with id still holding the lookup that failed, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.ivUserProfile;
      // findChildViewById searches below the root and returns null when no view has this id. The
      // result is assigned to the declared type, so a view with this id but another class throws
      // ClassCastException here.
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llAccountTop;
      LinearLayoutCompat llAccountTop = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTop == null) {
        break missingId;
      }

      id = R.id.llActivateAccount;
      LinearLayoutCompat llActivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (llActivateAccount == null) {
        break missingId;
      }

      id = R.id.llApiBindLayout;
      LinearLayoutCompat llApiBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (llApiBindLayout == null) {
        break missingId;
      }

      id = R.id.llAssetLayout;
      LinearLayoutCompat llAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAssetLayout == null) {
        break missingId;
      }

      id = R.id.llDateWise;
      LinearLayoutCompat llDateWise = ViewBindings.findChildViewById(rootView, id);
      if (llDateWise == null) {
        break missingId;
      }

      id = R.id.llDepositFund;
      LinearLayoutCompat llDepositFund = ViewBindings.findChildViewById(rootView, id);
      if (llDepositFund == null) {
        break missingId;
      }

      id = R.id.llInviteLayout;
      LinearLayoutCompat llInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInviteLayout == null) {
        break missingId;
      }

      id = R.id.llPersonalLayout;
      LinearLayoutCompat llPersonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalLayout == null) {
        break missingId;
      }

      id = R.id.llRevenueProfile;
      LinearLayoutCompat llRevenueProfile = ViewBindings.findChildViewById(rootView, id);
      if (llRevenueProfile == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayoutCompat llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTeamLayout;
      LinearLayoutCompat llTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTeamLayout == null) {
        break missingId;
      }

      id = R.id.llTeamLevelIncome;
      LinearLayoutCompat llTeamLevelIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTeamLevelIncome == null) {
        break missingId;
      }

      id = R.id.ll_telegram;
      LinearLayoutCompat llTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.llTransactionLayout;
      LinearLayoutCompat llTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionLayout == null) {
        break missingId;
      }

      id = R.id.llTransferProfitToFuel;
      LinearLayoutCompat llTransferProfitToFuel = ViewBindings.findChildViewById(rootView, id);
      if (llTransferProfitToFuel == null) {
        break missingId;
      }

      id = R.id.llUpdateWalletAddress;
      LinearLayoutCompat llUpdateWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateWalletAddress == null) {
        break missingId;
      }

      id = R.id.llWithdrawProfit;
      LinearLayoutCompat llWithdrawProfit = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawProfit == null) {
        break missingId;
      }

      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.tvActivateProfile;
      TextView tvActivateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateProfile == null) {
        break missingId;
      }

      id = R.id.tvActivityStatus;
      TextView tvActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tvJoiningDate;
      TextView tvJoiningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoiningDate == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserIdProfile;
      TextView tvUserIdProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdProfile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout, even when every child was found.
      return new FragmentProfileBinding((RelativeLayout) rootView, ivUserProfile, llAccountTop,
          llActivateAccount, llApiBindLayout, llAssetLayout, llDateWise, llDepositFund,
          llInviteLayout, llPersonalLayout, llRevenueProfile, llSupport, llTeamLayout,
          llTeamLevelIncome, llTelegram, llTransactionLayout, llTransferProfitToFuel,
          llUpdateWalletAddress, llWithdrawProfit, pbProfile, tvActivateProfile, tvActivityStatus,
          tvJoiningDate, tvRank, tvUserIdProfile, tvUserName);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message. For
    // example, if the first ten lookups succeed and llSupport is missing, id is R.id.llSupport and
    // the message ends with the resource name of llSupport.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in the order of the lookups above, so fixing one id
    // may reveal another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
