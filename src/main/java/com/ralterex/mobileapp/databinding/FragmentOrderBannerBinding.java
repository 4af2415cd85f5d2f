/*
 * Binds the fragment_order_banner layout: a root RelativeLayout and one child ImageView found
 * under the ID gifIsVerifiedPost. Both inflate overloads end in bind, which returns a binding only
 * when that child exists and throws otherwise.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class FragmentOrderBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind assigns this field without a type check, so a view of another class under
   * this ID throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView gifIsVerifiedPost;

  private FragmentOrderBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gifIsVerifiedPost) {
    this.rootView = rootView;
    this.gifIsVerifiedPost = gifIsVerifiedPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBannerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with a single lookup. The break skips the constructor and leaves id set to
    // gifIsVerifiedPost for the error message.
    missingId: {
      id = R.id.gifIsVerifiedPost;
      ImageView gifIsVerifiedPost = ViewBindings.findChildViewById(rootView, id);
      if (gifIsVerifiedPost == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after the child is found, so a missing child is
      // reported before a wrong root type.
      return new FragmentOrderBannerBinding((RelativeLayout) rootView, gifIsVerifiedPost);
    }
    // Expands the numeric ID to its full resource name, ending in :id/gifIsVerifiedPost, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
