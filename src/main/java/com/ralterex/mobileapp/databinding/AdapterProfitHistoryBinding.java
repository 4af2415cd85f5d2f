/*
 * Holds direct references to the date and profit text views of one card-shaped list item, so
 * callers can set their text without searching the view tree again. Either inflate overload builds
 * the layout and passes its root to bind, and bind can also wrap a view that already exists. bind
 * looks up both views under the root in a fixed order and wraps them with the root in a new
 * instance. If a view is missing, it throws an exception instead of returning an incomplete
 * instance.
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

public final class AdapterProfitHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDateProfitHistory;

  @NonNull
  public final TextView tvProfitHistory;

  /**
   * The constructor is private, so every instance comes from bind, and all three references are
   * non-null by the time it runs.
   */
  private AdapterProfitHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView tvDateProfitHistory, @NonNull TextView tvProfitHistory) {
    this.rootView = rootView;
    this.tvDateProfitHistory = tvDateProfitHistory;
    this.tvProfitHistory = tvProfitHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProfitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProfitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view yet. Attaching is done by hand on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_profit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfitHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When a lookup returns null, the break leaves it naming
    // that view for the error below.
    int id;
    missingId: {
      id = R.id.tvDateProfitHistory;
      TextView tvDateProfitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateProfitHistory == null) {
        break missingId;
      }

      id = R.id.tvProfitHistory;
      TextView tvProfitHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitHistory == null) {
        break missingId;
      }

      return new AdapterProfitHistoryBinding((CardView) rootView, tvDateProfitHistory,
          tvProfitHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
