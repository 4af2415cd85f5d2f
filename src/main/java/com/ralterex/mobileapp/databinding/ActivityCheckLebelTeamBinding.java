/*
 * Binds the activity_check_lebel_team layout: a ProgressBar, a RecyclerView, a TextView and a
 * nested ToolbarBinding for the included toolbar. Inflation and binding follow one path: inflate
 * builds the tree unattached, optionally adds it to parent, then calls bind. bind looks up the
 * children in order and either returns a fully populated instance or throws for the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class ActivityCheckLebelTeamBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to RelativeLayout; a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLevelCounting;

  @NonNull
  public final RecyclerView rvLevelCounting;

  /**
   * Wraps the included toolbar layout, so its inner views are accessed through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLevelText;

  private ActivityCheckLebelTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLevelCounting, @NonNull RecyclerView rvLevelCounting,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLevelText) {
    this.rootView = rootView;
    this.pbLevelCounting = pbLevelCounting;
    this.rvLevelCounting = rvLevelCounting;
    this.toolbar = toolbar;
    this.tvLevelText = tvLevelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLebelTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLebelTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout parameters apply to the root, while false keeps the root
    // unattached until the addView below.
    View root = inflater.inflate(R.layout.activity_check_lebel_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLebelTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbLevelCounting;
      ProgressBar pbLevelCounting = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelCounting == null) {
        break missingId;
      }

      id = R.id.rvLevelCounting;
      RecyclerView rvLevelCounting = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelCounting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvLevelText;
      TextView tvLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so each constructor argument
      // is non-null as the annotations require.
      return new ActivityCheckLebelTeamBinding((RelativeLayout) rootView, pbLevelCounting,
          rvLevelCounting, binding_toolbar, tvLevelText);
    }
    // After a break, id names the failing lookup, for example R.id.rvLevelCounting when the
    // ProgressBar exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
