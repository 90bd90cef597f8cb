/*
 * Holds typed references to the R.layout.view_vocabulary_type_tab tree: its ConstraintLayout root
 * and a Flow helper bound from R.id.flow. The inflate overloads create the tree and pass it to
 * bind, which requires the Flow and throws naming R.id.flow if it is missing.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ViewVocabularyTypeTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flow;

    private ViewVocabularyTypeTabBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow) {
        this.rootView = rootView;
        this.flow = flow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVocabularyTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVocabularyTypeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attachment happens below when asked.
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_vocabulary_type_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVocabularyTypeTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ViewVocabularyTypeTabBinding((ConstraintLayout) rootView, flow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
