/*
 * Collects the eight views of the personal-information layout into one object. The static inflate
 * methods create the tree and pass it to bind, which resolves ids in order and builds the binding
 * only if every one is found; otherwise it throws for the first missing id. Callers then read the
 * public final fields rather than searching the tree themselves.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Typed handles to the views of activity_personal_information. Although named like an activity
 * layout, it is inflated by SettingFragment with inflate(inflater, container, false), and it has no
 * toolbar.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateUserDetail;

  @NonNull
  public final EditText etUsernameProfile;

  @NonNull
  public final LinearLayout llSupport;

  /**
   * Despite its id, this row is labelled "Log out" and is used as the logout entry.
   */
  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final ProgressBar pbPersonalSetting;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvUserIdInfo;

  @NonNull
  public final TextView tvWalletInformation;

  private ActivityPersonalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateUserDetail, @NonNull EditText etUsernameProfile,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTelegram,
      @NonNull ProgressBar pbPersonalSetting, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvUserIdInfo, @NonNull TextView tvWalletInformation) {
    this.rootView = rootView;
    this.btnUpdateUserDetail = btnUpdateUserDetail;
    this.etUsernameProfile = etUsernameProfile;
    this.llSupport = llSupport;
    this.llTelegram = llTelegram;
    this.pbPersonalSetting = pbPersonalSetting;
    this.tvEmailAddress = tvEmailAddress;
    this.tvUserIdInfo = tvUserIdInfo;
    this.tvWalletInformation = tvWalletInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout typed, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the fragment passes false, and the view is attached
    // later by the fragment manager.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    // The root is added before bind runs, so if bind throws the parent keeps the view that was
    // just added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Eight checks run in this order, btnUpdateUserDetail through tvWalletInformation; a layout
    // lacking both llSupport and tvEmailAddress fails on llSupport, the third check.
    missingId: {
      id = R.id.btnUpdateUserDetail;
      Button btnUpdateUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateUserDetail == null) {
        break missingId;
      }

      id = R.id.etUsernameProfile;
      EditText etUsernameProfile = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameProfile == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTelegram;
      LinearLayout llTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.pbPersonalSetting;
      ProgressBar pbPersonalSetting = ViewBindings.findChildViewById(rootView, id);
      if (pbPersonalSetting == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvUserIdInfo;
      TextView tvUserIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdInfo == null) {
        break missingId;
      }

      id = R.id.tvWalletInformation;
      TextView tvWalletInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInformation == null) {
        break missingId;
      }

      // Nine arguments, several of the same type: the order must follow the constructor, or views
      // land in the wrong fields without a compile error.
      return new ActivityPersonalInformationBinding((RelativeLayout) rootView, btnUpdateUserDetail,
          etUsernameProfile, llSupport, llTelegram, pbPersonalSetting, tvEmailAddress, tvUserIdInfo,
          tvWalletInformation);
    }
    // Reached only by a break; id then holds the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, Missing required view with ID:
    // com.ralterex.mobileapp:id/tvUserIdInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
