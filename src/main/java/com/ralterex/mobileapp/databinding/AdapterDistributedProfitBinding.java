/*
 * Binds a LinearLayoutCompat row holding one EditText and one TextView, both required. inflate
 * loads the layout detached, optionally adds it to a parent, and then calls bind. bind finds the
 * two children by id and builds the object only if both exist. The binding only holds the views;
 * it neither reads nor sets the EditText's content.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterDistributedProfitBinding implements ViewBinding {
    /**
     * Root reference, exposed through getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText etDistributedPercentage;

    @NonNull
    public final TextView tvDistributedPosition;

    /**
     * Private so that both references always come from bind's checked lookups.
     */
    private AdapterDistributedProfitBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText etDistributedPercentage, @NonNull TextView tvDistributedPosition) {
        this.rootView = rootView;
        this.etDistributedPercentage = etDistributedPercentage;
        this.tvDistributedPosition = tvDistributedPosition;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is neither given container layout params nor attached.
     */
    @NonNull
    public static AdapterDistributedProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDistributedProfitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row, not parent, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.adapter_distributed_profit, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayoutCompat; the cast at construction throws ClassCastException
     * otherwise.
     */
    @NonNull
    public static AdapterDistributedProfitBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The EditText is checked before the TextView, so if both are missing, the error names
            // id/etDistributedPercentage.
            id = R.id.etDistributedPercentage;
            EditText etDistributedPercentage = ViewBindings.findChildViewById(rootView, id);
            if (etDistributedPercentage == null) {
                break missingId;
            }

            id = R.id.tvDistributedPosition;
            TextView tvDistributedPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributedPosition == null) {
                break missingId;
            }

            return new AdapterDistributedProfitBinding((LinearLayoutCompat) rootView,
                    etDistributedPercentage, tvDistributedPosition);
        }
        // Turns the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
