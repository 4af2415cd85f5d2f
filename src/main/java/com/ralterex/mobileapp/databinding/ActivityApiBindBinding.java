/*
 * Binds the views of the activity_api_bind layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by id in a fixed order
 * and stops at the first one that is absent. The toolbar child is wrapped in its own
 * ToolbarBinding instead of being kept as a plain view. Every field is final and set once in the
 * private constructor, so an instance exists only when all nine children were found.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityApiBindBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnReplace;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final EditText etApiKey;

  @NonNull
  public final EditText etSecret;

  @NonNull
  public final ProgressBar pbApiBinding;

  /**
   * Views inside the included toolbar layout are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApiKeyAbove;

  @NonNull
  public final TextView tvCopyIpAddress;

  private ActivityApiBindBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnReplace, @NonNull Button btnUnbind, @NonNull EditText etApiKey,
      @NonNull EditText etSecret, @NonNull ProgressBar pbApiBinding,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvApiKeyAbove,
      @NonNull TextView tvCopyIpAddress) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnReplace = btnReplace;
    this.btnUnbind = btnUnbind;
    this.etApiKey = etApiKey;
    this.etSecret = etSecret;
    this.pbApiBinding = pbApiBinding;
    this.toolbar = toolbar;
    this.tvApiKeyAbove = tvApiKeyAbove;
    this.tvCopyIpAddress = tvCopyIpAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's XML layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityApiBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root, and
    // parent only supplies layout parameters. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_api_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      Button btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btnUnbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.etApiKey;
      EditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.etSecret;
      EditText etSecret = ViewBindings.findChildViewById(rootView, id);
      if (etSecret == null) {
        break missingId;
      }

      id = R.id.pbApiBinding;
      ProgressBar pbApiBinding = ViewBindings.findChildViewById(rootView, id);
      if (pbApiBinding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates to the caller as is, without
      // going through the missing-id path below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvApiKeyAbove;
      TextView tvApiKeyAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvApiKeyAbove == null) {
        break missingId;
      }

      id = R.id.tvCopyIpAddress;
      TextView tvCopyIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyIpAddress == null) {
        break missingId;
      }

      return new ActivityApiBindBinding((RelativeLayout) rootView, btnBind, btnReplace, btnUnbind,
          etApiKey, etSecret, pbApiBinding, binding_toolbar, tvApiKeyAbove, tvCopyIpAddress);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null, for example R.id.etSecret when the three buttons and etApiKey were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
