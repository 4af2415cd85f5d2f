/*
 * Binds a CardView row with two required TextViews. inflate creates the row detached, attaches it
 * to parent only on request, and then calls bind. bind looks up both TextViews by id and returns
 * an instance only when both are found; otherwise it throws with the missing view's name.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterHistoryRecordBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with the CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvHistoryCurrency;

    @NonNull
    public final TextView tvHistoryDate;

    /**
     * Only bind calls this constructor, after confirming that both TextViews exist.
     */
    private AdapterHistoryRecordBinding(@NonNull CardView rootView,
            @NonNull TextView tvHistoryCurrency, @NonNull TextView tvHistoryDate) {
        this.rootView = rootView;
        this.tvHistoryCurrency = tvHistoryCurrency;
        this.tvHistoryDate = tvHistoryDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row is left unattached and has no container layout params.
     */
    @NonNull
    public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row as the return value; attachment, if wanted, is done by
        // addView below.
        View root = inflater.inflate(R.layout.adapter_history_record, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The CardView cast runs only after both lookups succeed.
     */
    @NonNull
    public static AdapterHistoryRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // tvHistoryCurrency is checked first, so it is the one reported when neither TextView
            // exists.
            id = R.id.tvHistoryCurrency;
            TextView tvHistoryCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryCurrency == null) {
                break missingId;
            }

            id = R.id.tvHistoryDate;
            TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryDate == null) {
                break missingId;
            }

            return new AdapterHistoryRecordBinding((CardView) rootView, tvHistoryCurrency,
                    tvHistoryDate);
        }
        // The resolved name ends in id/ followed by the entry of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
