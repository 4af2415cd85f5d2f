/*
 * Wraps the inflated record card and its currency, date and name text views so they can be filled
 * directly. The one-argument inflate delegates with no parent. The three-argument form inflates,
 * adds the view to the parent only when asked, and passes the view to bind. bind fetches the three
 * views in a fixed order and stops at the first one that is absent, turning its id into a readable
 * resource name for the exception.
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

public final class AdapterRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvRecordCurrency;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRecordName;

  private AdapterRecordBinding(@NonNull CardView rootView, @NonNull TextView tvRecordCurrency,
      @NonNull TextView tvRecordDate, @NonNull TextView tvRecordName) {
    this.rootView = rootView;
    this.tvRecordCurrency = tvRecordCurrency;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordName = tvRecordName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the layout's root are not applied, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root. Any other root type fails the cast at the end with a
   * ClassCastException, but only after all three lookups succeed.
   */
  @NonNull
  public static AdapterRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRecordCurrency;
      TextView tvRecordCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCurrency == null) {
        break missingId;
      }

      id = R.id.tvRecordDate;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      return new AdapterRecordBinding((CardView) rootView, tvRecordCurrency, tvRecordDate,
          tvRecordName);
    }
    // For example, if tvRecordDate is absent, id still holds R.id.tvRecordDate after the currency
    // lookup passed, so the message names the date view and tvRecordName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
