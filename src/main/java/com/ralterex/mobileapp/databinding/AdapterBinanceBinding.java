/*
 * Holds direct references to the ten required child views of one card row: a Button, a
 * LinearLayoutCompat and eight TextViews. Callers can then read and update those views without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only once all ten are
 * found. The CardView root is handed back through getRoot, and a missing child makes bind throw
 * rather than return a partly filled object.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterBinanceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type
     * from View to CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Every public view field is final and set once in the constructor. bind reaches that
     * constructor only after every lookup returned non-null, so no field of a built instance is
     * null.
     */
    @NonNull
    public final Button btnSellCoin;

    @NonNull
    public final LinearLayoutCompat llCoinLayout;

    @NonNull
    public final TextView tvBoughtAmount;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvCoinPercentage;

    @NonNull
    public final TextView tvFloatingLoss;

    @NonNull
    public final TextView tvIncrease;

    @NonNull
    public final TextView tvLatestPrice;

    @NonNull
    public final TextView tvOpenRate;

    @NonNull
    public final TextView tvQuantity;

    /**
     * Private, so bind is the only way to create an instance; it stores the references it is given
     * and performs no checks itself.
     */
    private AdapterBinanceBinding(@NonNull CardView rootView, @NonNull Button btnSellCoin,
            @NonNull LinearLayoutCompat llCoinLayout, @NonNull TextView tvBoughtAmount,
            @NonNull TextView tvCoinName, @NonNull TextView tvCoinPercentage,
            @NonNull TextView tvFloatingLoss, @NonNull TextView tvIncrease,
            @NonNull TextView tvLatestPrice, @NonNull TextView tvOpenRate,
            @NonNull TextView tvQuantity) {
        this.rootView = rootView;
        this.btnSellCoin = btnSellCoin;
        this.llCoinLayout = llCoinLayout;
        this.tvBoughtAmount = tvBoughtAmount;
        this.tvCoinName = tvCoinName;
        this.tvCoinPercentage = tvCoinPercentage;
        this.tvFloatingLoss = tvFloatingLoss;
        this.tvIncrease = tvIncrease;
        this.tvLatestPrice = tvLatestPrice;
        this.tvOpenRate = tvOpenRate;
        this.tvQuantity = tvQuantity;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static AdapterBinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBinanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params for that container, and addView below does the
        // attaching. This keeps the returned root the row itself, because inflating with
        // attachToRoot true would return parent instead.
        View root = inflater.inflate(R.layout.adapter_binance, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is then called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must already be the inflated row and must be a CardView; otherwise the cast at
     * construction throws ClassCastException after all lookups have passed.
     */
    @NonNull
    public static AdapterBinanceBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below, while
        // id still holds the identifier that was being searched.
        missingId: {
            // Lookups run in declaration order, and that order decides which id is reported. For
            // example, if llCoinLayout and tvQuantity are both absent, id equals R.id.llCoinLayout
            // at the first break, and only that view is named.
            id = R.id.btnSellCoin;
            Button btnSellCoin = ViewBindings.findChildViewById(rootView, id);
            if (btnSellCoin == null) {
                break missingId;
            }

            id = R.id.llCoinLayout;
            LinearLayoutCompat llCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCoinLayout == null) {
                break missingId;
            }

            id = R.id.tvBoughtAmount;
            TextView tvBoughtAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBoughtAmount == null) {
                break missingId;
            }

            id = R.id.tvCoinName;
            TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.tvCoinPercentage;
            TextView tvCoinPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinPercentage == null) {
                break missingId;
            }

            id = R.id.tvFloatingLoss;
            TextView tvFloatingLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingLoss == null) {
                break missingId;
            }

            id = R.id.tvIncrease;
            TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
            if (tvIncrease == null) {
                break missingId;
            }

            id = R.id.tvLatestPrice;
            TextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPrice == null) {
                break missingId;
            }

            id = R.id.tvOpenRate;
            TextView tvOpenRate = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenRate == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            return new AdapterBinanceBinding((CardView) rootView, btnSellCoin, llCoinLayout,
                    tvBoughtAmount, tvCoinName, tvCoinPercentage, tvFloatingLoss, tvIncrease,
                    tvLatestPrice, tvOpenRate, tvQuantity);
        }
        // getResourceName returns the full package:type/entry form, so a missing llCoinLayout is
        // reported with a name ending in id/llCoinLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, makes a mismatch between layout and binding
        // surface at bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
