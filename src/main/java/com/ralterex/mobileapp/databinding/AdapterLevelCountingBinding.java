/*
 * Binds a LinearLayoutCompat row containing three required TextViews. The inflate overloads
 * produce the row, optionally attach it, and pass it to bind. bind resolves the three children in
 * a fixed order and creates the object through the private constructor only when all three are
 * present. getRoot returns the LinearLayoutCompat, and a missing child raises a
 * NullPointerException naming its resource.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterLevelCountingBinding implements ViewBinding {
    /**
     * Root reference, returned by getRoot as a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public field is set once from a lookup that bind has already null-checked.
     */
    @NonNull
    public final TextView tvEligibility;

    @NonNull
    public final TextView tvLevelSerial;

    @NonNull
    public final TextView tvTotalUsers;

    /**
     * Private, so instances exist only after bind's checks pass.
     */
    private AdapterLevelCountingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvEligibility, @NonNull TextView tvLevelSerial,
            @NonNull TextView tvTotalUsers) {
        this.rootView = rootView;
        this.tvEligibility = tvEligibility;
        this.tvLevelSerial = tvLevelSerial;
        this.tvTotalUsers = tvTotalUsers;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: no layout params are taken from a container, and no attachment is
     * made.
     */
    @NonNull
    public static AdapterLevelCountingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLevelCountingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself, and parent is used only to
        // derive layout params.
        View root = inflater.inflate(R.layout.adapter_level_counting, parent, false);
        // Requires a non-null parent whenever attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView has to be a LinearLayoutCompat, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull
    public static AdapterLevelCountingBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The first missing child in this order is the one reported. For example, if
            // tvLevelSerial and tvTotalUsers are both absent, the break happens with id set to
            // R.id.tvLevelSerial.
            id = R.id.tvEligibility;
            TextView tvEligibility = ViewBindings.findChildViewById(rootView, id);
            if (tvEligibility == null) {
                break missingId;
            }

            id = R.id.tvLevelSerial;
            TextView tvLevelSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelSerial == null) {
                break missingId;
            }

            id = R.id.tvTotalUsers;
            TextView tvTotalUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalUsers == null) {
                break missingId;
            }

            return new AdapterLevelCountingBinding((LinearLayoutCompat) rootView, tvEligibility,
                    tvLevelSerial, tvTotalUsers);
        }
        // getResourceName converts the failing id into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
