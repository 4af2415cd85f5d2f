/*
 * Binds one card row made of an ImageView and five TextViews, keeping a typed reference to each.
 * Inflation goes through one of two inflate overloads, which both end in bind. bind finds each
 * child by id, and only when all six are present does it call the private constructor. getRoot
 * exposes the CardView root, and a missing child causes a NullPointerException naming that child's
 * resource.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterDepositDetailBinding implements ViewBinding {
    /**
     * Private root reference, returned through getRoot as a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Found by id like the TextViews, so it is non-null on every constructed instance.
     */
    @NonNull
    public final ImageView ivCopyTxnDeposit;

    @NonNull
    public final TextView tvDepositAddress;

    @NonNull
    public final TextView tvDepositDateAbove;

    @NonNull
    public final TextView tvDepositStatus;

    @NonNull
    public final TextView tvPriceDepositDetail;

    @NonNull
    public final TextView tvTXNHash;

    /**
     * Only bind calls this constructor, and only with six non-null views.
     */
    private AdapterDepositDetailBinding(@NonNull CardView rootView,
            @NonNull ImageView ivCopyTxnDeposit, @NonNull TextView tvDepositAddress,
            @NonNull TextView tvDepositDateAbove, @NonNull TextView tvDepositStatus,
            @NonNull TextView tvPriceDepositDetail, @NonNull TextView tvTXNHash) {
        this.rootView = rootView;
        this.ivCopyTxnDeposit = ivCopyTxnDeposit;
        this.tvDepositAddress = tvDepositAddress;
        this.tvDepositDateAbove = tvDepositDateAbove;
        this.tvDepositStatus = tvDepositStatus;
        this.tvPriceDepositDetail = tvPriceDepositDetail;
        this.tvTXNHash = tvTXNHash;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params.
     */
    @NonNull
    public static AdapterDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the row as the returned view, and the optional
        // addView below attaches it afterwards.
        View root = inflater.inflate(R.layout.adapter_deposit_detail, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to CardView happens last, after all six lookups have succeeded.
     */
    @NonNull
    public static AdapterDepositDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // When a lookup misses, the break carries the current id to the error path after the
        // block.
        missingId: {
            // The ImageView is checked first, so if it and any TextView are both missing, the
            // ImageView's id is the one reported.
            id = R.id.ivCopyTxnDeposit;
            ImageView ivCopyTxnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyTxnDeposit == null) {
                break missingId;
            }

            id = R.id.tvDepositAddress;
            TextView tvDepositAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositAddress == null) {
                break missingId;
            }

            id = R.id.tvDepositDateAbove;
            TextView tvDepositDateAbove = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositDateAbove == null) {
                break missingId;
            }

            id = R.id.tvDepositStatus;
            TextView tvDepositStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositStatus == null) {
                break missingId;
            }

            id = R.id.tvPriceDepositDetail;
            TextView tvPriceDepositDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDepositDetail == null) {
                break missingId;
            }

            id = R.id.tvTXNHash;
            TextView tvTXNHash = ViewBindings.findChildViewById(rootView, id);
            if (tvTXNHash == null) {
                break missingId;
            }

            return new AdapterDepositDetailBinding((CardView) rootView, ivCopyTxnDeposit,
                    tvDepositAddress, tvDepositDateAbove, tvDepositStatus, tvPriceDepositDetail,
                    tvTXNHash);
        }
        // The name resolved from id, ending in id/ followed by the view's entry name, is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
