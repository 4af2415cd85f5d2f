/*
 * Wraps the inflated dialog_update layout, exposing its LinearLayout root and two text views. Both
 * inflate overloads end in bind, which finds each text view by id and throws a
 * NullPointerException naming the first one missing, so a constructed binding always holds
 * non-null views.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvUpdateProject;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelUpdate,
      @NonNull TextView tvUpdateProject) {
    this.rootView = rootView;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvUpdateProject = tvUpdateProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // tvCancelUpdate is looked up before tvUpdateProject, so if both are absent the message names
    // tvCancelUpdate.
    missingId: {
      id = R.id.tvCancelUpdate;
      TextView tvCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateProject;
      TextView tvUpdateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProject == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new DialogUpdateBinding((LinearLayout) rootView, tvCancelUpdate, tvUpdateProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
