/*
 * Holds typed references to the R.layout.view_toolbar tree: its ConstraintLayout root, an
 * ImageView back and a TextView title. The inflate overloads create the tree and hand it to bind,
 * which requires both children and throws naming the first one missing.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ViewToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;

    private ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attachment happens below when asked.
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarBinding bind(@NonNull View rootView) {
        int id;
        // back is checked before title, so when both are absent the message names back.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new ViewToolbarBinding((ConstraintLayout) rootView, back, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
