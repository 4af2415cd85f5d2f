/*
 * Binds the activity_revenue layout to typed fields: the RelativeLayout root, a ProgressBar, two
 * RecyclerViews, a TabLayout and two TextViews. inflate produces the view tree and hands it to
 * bind. bind looks up the six children by ID in a fixed order and builds the instance only if all
 * of them exist. The fields are final and keep no state beyond the view references.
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

import com.google.android.material.tabs.TabLayout;
import com.ralterex.mobileapp.R;

public final class ActivityRevenueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbRevenue;

  /**
   * This list and rvLevelIncome are both required, so bind fails if either is left out of the
   * layout.
   */
  @NonNull
  public final RecyclerView rvDailyMining;

  @NonNull
  public final RecyclerView rvLevelIncome;

  @NonNull
  public final TabLayout tabIncome;

  @NonNull
  public final TextView tvNoRevenue;

  @NonNull
  public final TextView tvTitleIncome;

  /**
   * Called only from bind once every lookup has passed, so the fields are never null.
   */
  private ActivityRevenueBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbRevenue,
      @NonNull RecyclerView rvDailyMining, @NonNull RecyclerView rvLevelIncome,
      @NonNull TabLayout tabIncome, @NonNull TextView tvNoRevenue,
      @NonNull TextView tvTitleIncome) {
    this.rootView = rootView;
    this.pbRevenue = pbRevenue;
    this.rvDailyMining = rvDailyMining;
    this.rvLevelIncome = rvLevelIncome;
    this.tabIncome = tabIncome;
    this.tvNoRevenue = tvNoRevenue;
    this.tvTitleIncome = tvTitleIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup breaks out of this block on a miss, skipping the constructor and leaving id on
    // the failed ID.
    missingId: {
      id = R.id.pbRevenue;
      ProgressBar pbRevenue = ViewBindings.findChildViewById(rootView, id);
      if (pbRevenue == null) {
        break missingId;
      }

      id = R.id.rvDailyMining;
      RecyclerView rvDailyMining = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyMining == null) {
        break missingId;
      }

      id = R.id.rvLevelIncome;
      RecyclerView rvLevelIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelIncome == null) {
        break missingId;
      }

      id = R.id.tabIncome;
      // The TabLayout is checked after both lists, so a missing list is reported ahead of a
      // missing tabIncome.
      TabLayout tabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }

      id = R.id.tvNoRevenue;
      TextView tvNoRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRevenue == null) {
        break missingId;
      }

      id = R.id.tvTitleIncome;
      TextView tvTitleIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIncome == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRevenueBinding((RelativeLayout) rootView, pbRevenue, rvDailyMining,
          rvLevelIncome, tabIncome, tvNoRevenue, tvTitleIncome);
    }
    // For example, "com.ralterex.mobileapp:id/rvLevelIncome" when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // If pbRevenue and tvTitleIncome are both absent, only pbRevenue is reported, since it is
    // looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
