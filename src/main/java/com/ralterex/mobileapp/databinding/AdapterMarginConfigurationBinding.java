/*
 * Binds a LinearLayoutCompat row holding two EditTexts and one TextView, all required. inflate
 * loads the row detached, attaches it to parent only if asked, and delegates to bind. bind finds
 * the three children in order and builds the object only when every lookup succeeds. The binding
 * just holds the views and does not read or validate what is typed into the EditTexts.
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

public final class AdapterMarginConfigurationBinding implements ViewBinding {
    /**
     * Root reference, exposed only through getRoot as a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Both EditText fields are final and non-null on any constructed instance, because bind
     * null-checks them first.
     */
    @NonNull
    public final EditText etMarginPercentage;

    @NonNull
    public final EditText etMarginTimes;

    @NonNull
    public final TextView tvCellNumber;

    /**
     * Only bind calls this constructor, passing three checked references.
     */
    private AdapterMarginConfigurationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText etMarginPercentage, @NonNull EditText etMarginTimes,
            @NonNull TextView tvCellNumber) {
        this.rootView = rootView;
        this.etMarginPercentage = etMarginPercentage;
        this.etMarginTimes = etMarginTimes;
        this.tvCellNumber = tvCellNumber;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the row gets no container layout params and stays unattached.
     */
    @NonNull
    public static AdapterMarginConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMarginConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the row, not parent, is returned, while parent still determines
        // the layout params.
        View root = inflater.inflate(R.layout.adapter_margin_configuration, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The LinearLayoutCompat cast is applied only after all three children are found.
     */
    @NonNull
    public static AdapterMarginConfigurationBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The two EditTexts are checked before tvCellNumber. If etMarginTimes and tvCellNumber
            // are both missing, the error names id/etMarginTimes.
            id = R.id.etMarginPercentage;
            EditText etMarginPercentage = ViewBindings.findChildViewById(rootView, id);
            if (etMarginPercentage == null) {
                break missingId;
            }

            id = R.id.etMarginTimes;
            EditText etMarginTimes = ViewBindings.findChildViewById(rootView, id);
            if (etMarginTimes == null) {
                break missingId;
            }

            id = R.id.tvCellNumber;
            TextView tvCellNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCellNumber == null) {
                break missingId;
            }

            return new AdapterMarginConfigurationBinding((LinearLayoutCompat) rootView,
                    etMarginPercentage, etMarginTimes, tvCellNumber);
        }
        // The full resource name of the failing id is what makes the exception message point to a
        // specific child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
