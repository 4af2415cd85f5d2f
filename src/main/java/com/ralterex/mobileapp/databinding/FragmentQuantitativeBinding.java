/*
 * Binds a layout whose RelativeLayout root holds a refresh image, a progress bar, a RecyclerView,
 * a TabLayout and two text views, exposed as fields. Inflation and binding follow one path:
 * inflate never lets the inflater attach, adds the root to the parent only if asked, then calls
 * bind. bind resolves the children in order and throws, naming the first missing id, if any is
 * absent.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentQuantitativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root: the layout's top-level view carries this id, so it is
   * exposed under this name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivRefreshBalance;

  @NonNull
  public final ProgressBar pbQuantitative;

  @NonNull
  public final RecyclerView rvQuantitativeList;

  @NonNull
  public final TabLayout tabQuantitative;

  @NonNull
  public final TextView tvBalanceQ;

  @NonNull
  public final TextView tvNoOpenPosition;

  private FragmentQuantitativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivRefreshBalance,
      @NonNull ProgressBar pbQuantitative, @NonNull RecyclerView rvQuantitativeList,
      @NonNull TabLayout tabQuantitative, @NonNull TextView tvBalanceQ,
      @NonNull TextView tvNoOpenPosition) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivRefreshBalance = ivRefreshBalance;
    this.pbQuantitative = pbQuantitative;
    this.rvQuantitativeList = rvQuantitativeList;
    this.tabQuantitative = tabQuantitative;
    this.tvBalanceQ = tvBalanceQ;
    this.tvNoOpenPosition = tvNoOpenPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuantitativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuantitativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; with a null parent and attachToParent
    // true, addView throws.
    View root = inflater.inflate(R.layout.fragment_quantitative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuantitativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast instead of by lookup, because findChildViewById searches only
      // below the root. It cannot be missing, but a root that is not a RelativeLayout throws
      // ClassCastException here before any child is checked.
      final RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.ivRefreshBalance;
      ImageView ivRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshBalance == null) {
        break missingId;
      }

      id = R.id.pbQuantitative;
      ProgressBar pbQuantitative = ViewBindings.findChildViewById(rootView, id);
      if (pbQuantitative == null) {
        break missingId;
      }

      id = R.id.rvQuantitativeList;
      RecyclerView rvQuantitativeList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuantitativeList == null) {
        break missingId;
      }

      id = R.id.tabQuantitative;
      // The lookup relies on the view with this id being a TabLayout; if the class differs,
      // ClassCastException is thrown.
      TabLayout tabQuantitative = ViewBindings.findChildViewById(rootView, id);
      if (tabQuantitative == null) {
        break missingId;
      }

      id = R.id.tvBalanceQ;
      TextView tvBalanceQ = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceQ == null) {
        break missingId;
      }

      id = R.id.tvNoOpenPosition;
      TextView tvNoOpenPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpenPosition == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityMain, so both fields refer
      // to one view.
      return new FragmentQuantitativeBinding((RelativeLayout) rootView, activityMain,
          ivRefreshBalance, pbQuantitative, rvQuantitativeList, tabQuantitative, tvBalanceQ,
          tvNoOpenPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
