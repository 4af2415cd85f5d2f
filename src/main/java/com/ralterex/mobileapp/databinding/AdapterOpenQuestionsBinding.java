/*
 * Binds a LinearLayout row whose root also serves as llQuestionLayout, plus three required
 * TextViews. The inflate overloads load the row detached, optionally add it to a parent, and pass
 * it to bind. bind casts the root directly and then finds the three TextViews by id, creating the
 * object only if all of them exist. As a result, getRoot and llQuestionLayout refer to the same
 * view.
 */
package com.ralterex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterex.mobileapp.R;

public final class AdapterOpenQuestionsBinding implements ViewBinding {
    /**
     * Root reference; bind passes the same object as llQuestionLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind assigns it from rootView, so it is identical to getRoot().
     */
    @NonNull
    public final LinearLayout llQuestionLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSubject;

    /**
     * Private, so the root and llQuestionLayout references always come from bind and always match.
     */
    private AdapterOpenQuestionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llQuestionLayout, @NonNull TextView tvDate,
            @NonNull TextView tvMessage, @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.llQuestionLayout = llQuestionLayout;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the row unattached.
     */
    @NonNull
    public static AdapterOpenQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOpenQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row itself, and parent is used only for
        // layout params.
        View root = inflater.inflate(R.layout.adapter_open_questions, parent, false);
        // A null parent fails at addView when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. The cast for llQuestionLayout runs before any lookup, so a
     * wrong type throws ClassCastException straight away.
     */
    @NonNull
    public static AdapterOpenQuestionsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The root is reused here instead of being looked up as a child. No id is assigned for
            // it, so it can never be the view named in the error.
            LinearLayout llQuestionLayout = (LinearLayout) rootView;

            // id is first set here, so every break below leaves it holding a real TextView id; if
            // tvDate is missing, that id is the one reported.
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            return new AdapterOpenQuestionsBinding((LinearLayout) rootView, llQuestionLayout,
                    tvDate, tvMessage, tvSubject);
        }
        // Builds the message from the full resource name of the TextView that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
