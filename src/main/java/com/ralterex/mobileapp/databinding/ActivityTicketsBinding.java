/*
 * Gives typed access to the views of activity_tickets. Both inflate overloads build the layout and
 * pass its root to bind, which looks up eight children in a fixed order, wraps the included
 * toolbar in a ToolbarBinding and builds the binding only when every lookup has succeeded. Fields
 * are final and set once, so a binding is a fixed snapshot of one inflated tree.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Typed handles to the id-bearing views of activity_tickets: the Open and Closed tabs with their
 * underline bars, the ticket list, a progress bar, the create-ticket button and the included
 * toolbar. One RecyclerView serves both tabs.
 */
public final class ActivityTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateTicket;

  /**
   * The underline bar under the Open tab; the activity recolours it with setImageResource.
   */
  @NonNull
  public final ImageView ivFavoriteLine;

  /**
   * The underline bar under the Closed tab.
   */
  @NonNull
  public final ImageView ivHistoryLine;

  @NonNull
  public final ProgressBar pbOpenTickets;

  @NonNull
  public final RecyclerView rvUserFAQ;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The Closed tab label; tapping it or tvOpenQuestion switches which tickets the shared list
   * shows.
   */
  @NonNull
  public final TextView tvClosedQuestion;

  @NonNull
  public final TextView tvOpenQuestion;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityTicketsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreateTicket,
      @NonNull ImageView ivFavoriteLine, @NonNull ImageView ivHistoryLine,
      @NonNull ProgressBar pbOpenTickets, @NonNull RecyclerView rvUserFAQ,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvClosedQuestion,
      @NonNull TextView tvOpenQuestion) {
    this.rootView = rootView;
    this.btnCreateTicket = btnCreateTicket;
    this.ivFavoriteLine = ivFavoriteLine;
    this.ivHistoryLine = ivHistoryLine;
    this.pbOpenTickets = pbOpenTickets;
    this.rvUserFAQ = rvUserFAQ;
    this.toolbar = toolbar;
    this.tvClosedQuestion = tvClosedQuestion;
    this.tvOpenQuestion = tvOpenQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params, and addView below attaches when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the earliest in this order
      // is reported; with both pbOpenTickets and tvOpenQuestion gone, the error names
      // pbOpenTickets.
      id = R.id.btnCreateTicket;
      Button btnCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTicket == null) {
        break missingId;
      }

      id = R.id.ivFavoriteLine;
      ImageView ivFavoriteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteLine == null) {
        break missingId;
      }

      id = R.id.ivHistoryLine;
      ImageView ivHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLine == null) {
        break missingId;
      }

      id = R.id.pbOpenTickets;
      ProgressBar pbOpenTickets = ViewBindings.findChildViewById(rootView, id);
      if (pbOpenTickets == null) {
        break missingId;
      }

      id = R.id.rvUserFAQ;
      RecyclerView rvUserFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvUserFAQ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the two tab labels are checked, so a toolbar include lacking tvToolbarTitle
      // throws here even if a tab label is also missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvClosedQuestion;
      TextView tvClosedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedQuestion == null) {
        break missingId;
      }

      id = R.id.tvOpenQuestion;
      TextView tvOpenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenQuestion == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type passes every lookup and then
      // fails with ClassCastException.
      return new ActivityTicketsBinding((RelativeLayout) rootView, btnCreateTicket, ivFavoriteLine,
          ivHistoryLine, pbOpenTickets, rvUserFAQ, binding_toolbar, tvClosedQuestion,
          tvOpenQuestion);
    }
    // id still holds the failed lookup's resource id, turned here into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
