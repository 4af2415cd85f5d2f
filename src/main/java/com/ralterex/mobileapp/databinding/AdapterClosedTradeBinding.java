/*
 * Holds typed references to the nine required children of one card row: a LinearLayoutCompat and
 * eight TextViews. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then delegate to bind. bind resolves every child by id, one after another,
 * and builds the object through the private constructor only if all nine exist. getRoot returns
 * the CardView so callers can place or return the row itself.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterClosedTradeBinding implements ViewBinding {
    /**
     * Private root reference, reachable only via getRoot, which is typed as CardView instead of
     * plain View.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The public fields are final, and they are all assigned from lookups that bind has already
     * checked for null.
     */
    @NonNull
    public final LinearLayoutCompat llCoinLayout;

    @NonNull
    public final TextView tvClosedRate;

    @NonNull
    public final TextView tvCoinAmount;

    @NonNull
    public final TextView tvCoinNameProfit;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvIncreaseProfit;

    @NonNull
    public final TextView tvOpenRate;

    @NonNull
    public final TextView tvQuantityProfit;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Reachable only from bind, so an instance can never be created with a missing child
     * reference.
     */
    private AdapterClosedTradeBinding(@NonNull CardView rootView,
            @NonNull LinearLayoutCompat llCoinLayout, @NonNull TextView tvClosedRate,
            @NonNull TextView tvCoinAmount, @NonNull TextView tvCoinNameProfit,
            @NonNull TextView tvEndDate, @NonNull TextView tvIncreaseProfit,
            @NonNull TextView tvOpenRate, @NonNull TextView tvQuantityProfit,
            @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.llCoinLayout = llCoinLayout;
        this.tvClosedRate = tvClosedRate;
        this.tvCoinAmount = tvCoinAmount;
        this.tvCoinNameProfit = tvCoinNameProfit;
        this.tvEndDate = tvEndDate;
        this.tvIncreaseProfit = tvIncreaseProfit;
        this.tvOpenRate = tvOpenRate;
        this.tvQuantityProfit = tvQuantityProfit;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent means no container layout params and no attachment.
     */
    @NonNull
    public static AdapterClosedTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterClosedTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the row rather than parent, while
        // parent is still used to build matching layout params.
        View root = inflater.inflate(R.layout.adapter_closed_trade, parent, false);
        // If attachToParent is true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast to CardView only after all nine lookups succeed, so a wrong root type fails
     * with ClassCastException and not with the missing-view message.
     */
    @NonNull
    public static AdapterClosedTradeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each break leaves the block with id set to the view that was not found, and the code
        // after the block turns that id into a readable name.
        missingId: {
            // Checks follow field order. If only tvStartDate is absent, the first eight lookups
            // pass, and the error names id/tvStartDate.
            id = R.id.llCoinLayout;
            LinearLayoutCompat llCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCoinLayout == null) {
                break missingId;
            }

            id = R.id.tvClosedRate;
            TextView tvClosedRate = ViewBindings.findChildViewById(rootView, id);
            if (tvClosedRate == null) {
                break missingId;
            }

            id = R.id.tvCoinAmount;
            TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinAmount == null) {
                break missingId;
            }

            id = R.id.tvCoinNameProfit;
            TextView tvCoinNameProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNameProfit == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvIncreaseProfit;
            TextView tvIncreaseProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvIncreaseProfit == null) {
                break missingId;
            }

            id = R.id.tvOpenRate;
            TextView tvOpenRate = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenRate == null) {
                break missingId;
            }

            id = R.id.tvQuantityProfit;
            TextView tvQuantityProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityProfit == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            return new AdapterClosedTradeBinding((CardView) rootView, llCoinLayout, tvClosedRate,
                    tvCoinAmount, tvCoinNameProfit, tvEndDate, tvIncreaseProfit, tvOpenRate,
                    tvQuantityProfit, tvStartDate);
        }
        // The full resource name, package:id/entry, is used so the message identifies the exact
        // child that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
