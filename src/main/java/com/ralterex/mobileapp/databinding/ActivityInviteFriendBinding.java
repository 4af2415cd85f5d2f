/*
 * Gives typed, non-null access to the views of the invite-friend screen. Both inflate overloads
 * end in bind, which looks up each child by id and is the only caller of the private constructor.
 * So an instance exists only when every field was found; otherwise bind throws, naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

/**
 * Binds the activity_invite_friend layout: the invitation code text, the share link (tvCopyUserId),
 * a progress bar and the included toolbar under a RelativeLayout root.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbInviteFriendFriend;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvInvitationCode;

  /**
   * Private, because instances come only from bind, which has already checked every argument.
   */
  private ActivityInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbInviteFriendFriend, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCopyUserId, @NonNull TextView tvInvitationCode) {
    this.rootView = rootView;
    this.pbInviteFriendFriend = pbInviteFriendFriend;
    this.toolbar = toolbar;
    this.tvCopyUserId = tvCopyUserId;
    this.tvInvitationCode = tvInvitationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and attaching is done by hand below. A
    // parent, when given, still supplies layout params here, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error
    // below.
    int id;
    missingId: {
      id = R.id.pbInviteFriendFriend;
      ProgressBar pbInviteFriendFriend = ViewBindings.findChildViewById(rootView, id);
      if (pbInviteFriendFriend == null) {
        break missingId;
      }

      // The view is found as a plain View and wrapped by ToolbarBinding.bind before the text views
      // are looked up.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure in ToolbarBinding.bind (a missing tvToolbarTitle, or a toolbar root that is not
      // a Toolbar) is thrown from there and skips the checks for the two text views.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCopyUserId;
      TextView tvCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a RelativeLayout throws ClassCastException only
      // after every child was found.
      return new ActivityInviteFriendBinding((RelativeLayout) rootView, pbInviteFriendFriend,
          binding_toolbar, tvCopyUserId, tvInvitationCode);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
