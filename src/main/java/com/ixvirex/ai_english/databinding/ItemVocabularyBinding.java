/*
 * Holds typed references to the views of the inflated R.layout.item_vocabulary tree, whose root is
 * a ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind checks four
 * TextView children by id and either returns a binding with all of them or throws naming the first
 * one missing.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ItemVocabularyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dj;
    @NonNull
    public final TextView kk;
    @NonNull
    public final TextView translate;
    @NonNull
    public final TextView word;

    private ItemVocabularyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dj,
            @NonNull TextView kk, @NonNull TextView translate, @NonNull TextView word) {
        this.rootView = rootView;
        this.dj = dj;
        this.kk = kk;
        this.translate = translate;
        this.word = word;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build fitting layout params, while the check below
        // decides attachment. A null parent with attachToParent true makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_vocabulary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVocabularyBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id holding the first missing view
        // in the order dj, kk, translate, word.
        missingId: {
            id = R.id.dj;
            TextView dj = ViewBindings.findChildViewById(rootView, id);
            if (dj == null) {
                break missingId;
            }

            id = R.id.kk;
            TextView kk = ViewBindings.findChildViewById(rootView, id);
            if (kk == null) {
                break missingId;
            }

            id = R.id.translate;
            TextView translate = ViewBindings.findChildViewById(rootView, id);
            if (translate == null) {
                break missingId;
            }

            id = R.id.word;
            TextView word = ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemVocabularyBinding((ConstraintLayout) rootView, dj, kk, translate, word);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
