/*
 * Maps the activity_assets layout to typed fields: three LinearLayoutCompat containers, a
 * ProgressBar, a RecyclerView, two TextViews and a nested ToolbarBinding. The inflate overloads
 * create the tree and pass it to bind. bind looks each child up by id in declaration order and
 * aborts through a labeled break at the first null. The instance only holds references: adapters,
 * text and listeners must be set by whoever uses it, and a fresh inflate yields new views each
 * time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityAssetsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind requires the layout's root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three container layouts are the first lookups in bind. When several ids are missing, the
   * message names the earliest in this order, for example llTransferLayout before pbRecord.
   */
  @NonNull
  public final LinearLayoutCompat llDepositLayout;

  @NonNull
  public final LinearLayoutCompat llTransferLayout;

  @NonNull
  public final LinearLayoutCompat llWithdrawLayout;

  @NonNull
  public final ProgressBar pbRecord;

  /**
   * Only the view reference is stored here; this class sets no layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvHistoryRecord;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmountINR;

  @NonNull
  public final TextView tvAmountUSDT;

  private ActivityAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llDepositLayout, @NonNull LinearLayoutCompat llTransferLayout,
      @NonNull LinearLayoutCompat llWithdrawLayout, @NonNull ProgressBar pbRecord,
      @NonNull RecyclerView rvHistoryRecord, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAmountINR, @NonNull TextView tvAmountUSDT) {
    this.rootView = rootView;
    this.llDepositLayout = llDepositLayout;
    this.llTransferLayout = llTransferLayout;
    this.llWithdrawLayout = llWithdrawLayout;
    this.pbRecord = pbRecord;
    this.rvHistoryRecord = rvHistoryRecord;
    this.toolbar = toolbar;
    this.tvAmountINR = tvAmountINR;
    this.tvAmountUSDT = tvAmountUSDT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false so that inflate returns the layout root rather than
    // the parent. The attachToParent flag is applied afterwards by an explicit addView.
    View root = inflater.inflate(R.layout.activity_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llDepositLayout;
      LinearLayoutCompat llDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDepositLayout == null) {
        break missingId;
      }

      id = R.id.llTransferLayout;
      LinearLayoutCompat llTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTransferLayout == null) {
        break missingId;
      }

      id = R.id.llWithdrawLayout;
      LinearLayoutCompat llWithdrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawLayout == null) {
        break missingId;
      }

      id = R.id.pbRecord;
      ProgressBar pbRecord = ViewBindings.findChildViewById(rootView, id);
      if (pbRecord == null) {
        break missingId;
      }

      id = R.id.rvHistoryRecord;
      RecyclerView rvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A ToolbarBinding is built only after the toolbar view is found. If that inner bind throws,
      // its exception reaches the caller directly.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAmountINR;
      TextView tvAmountINR = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountINR == null) {
        break missingId;
      }

      id = R.id.tvAmountUSDT;
      TextView tvAmountUSDT = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUSDT == null) {
        break missingId;
      }

      return new ActivityAssetsBinding((RelativeLayout) rootView, llDepositLayout, llTransferLayout,
          llWithdrawLayout, pbRecord, rvHistoryRecord, binding_toolbar, tvAmountINR, tvAmountUSDT);
    }
    // id still holds the value of the failed lookup, for example R.id.tvAmountUSDT if only that
    // TextView is absent. Its resource name becomes part of the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
