/*
 * Wraps the inflated dialog_sell layout and exposes its ScrollView root and cancel text view as
 * fields; inflate builds the view tree, and bind checks the one child before constructing the
 * binding.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class DialogSellBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvCancelSell;

  private DialogSellBinding(@NonNull ScrollView rootView, @NonNull TextView tvCancelSell) {
    this.rootView = rootView;
    this.tvCancelSell = tvCancelSell;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the ScrollView itself, which bind casts; attaching, when
    // asked for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, reaching the code after this block means tvCancelSell was not found; a
    // root that is not a ScrollView fails instead with ClassCastException at the cast.
    missingId: {
      id = R.id.tvCancelSell;
      TextView tvCancelSell = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSell == null) {
        break missingId;
      }

      return new DialogSellBinding((ScrollView) rootView, tvCancelSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
