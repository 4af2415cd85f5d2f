/*
 * Wraps the activity_create_new_ticket layout in an object holding its root RelativeLayout, a
 * button, two Material text inputs, a progress bar and a nested toolbar binding. Both inflate
 * overloads call bind, which finds each view by id in a fixed order. It constructs the object only
 * once all are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralterex.mobileapp.R;

public final class ActivityCreateNewTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  /**
   * Typed as the Material TextInputEditText, so the layout must use that class for this id.
   */
  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etTicketSubject;

  @NonNull
  public final ProgressBar pbCreateTicket;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityCreateNewTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreate, @NonNull TextInputEditText etMessage,
      @NonNull TextInputEditText etTicketSubject, @NonNull ProgressBar pbCreateTicket,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etMessage = etMessage;
    this.etTicketSubject = etTicketSubject;
    this.pbCreateTicket = pbCreateTicket;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens on the next lines when
    // requested.
    View root = inflater.inflate(R.layout.activity_create_new_ticket, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it on the view that failed; if
      // etMessage were absent, the error would name etMessage, not btnCreate.
      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etTicketSubject;
      TextInputEditText etTicketSubject = ViewBindings.findChildViewById(rootView, id);
      if (etTicketSubject == null) {
        break missingId;
      }

      id = R.id.pbCreateTicket;
      ProgressBar pbCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateTicket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so its binding is built only once the four other views were
      // found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast to RelativeLayout succeeds only if the layout's top view is that class.
      return new ActivityCreateNewTicketBinding((RelativeLayout) rootView, btnCreate, etMessage,
          etTicketSubject, pbCreateTicket, binding_toolbar);
    }
    // The message uses the full resource name, for example
    // com.ralterex.mobileapp:id/etTicketSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
