/*
 * Holds typed references to the R.layout.view_userinfo tree: a ConstraintLayout root, a Material
 * ShapeableImageView avatar and two TextViews, uid and username. The inflate overloads create the
 * tree and pass it to bind, which requires all three children and throws naming the first missing
 * one.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewUserinfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView uid;
    @NonNull
    public final TextView username;

    private ViewUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull TextView uid, @NonNull TextView username) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.uid = uid;
        this.username = username;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attachment happens below when asked.
        // Attaching needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserinfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run avatar, uid, username, and id is updated before each one. A break therefore
        // leaves id on the missing view, for instance uid when only uid is absent.
        missingId: {
            id = R.id.avatar;
            // If a view with this id exists but is not a ShapeableImageView, the assignment throws
            // ClassCastException instead of reaching the null check.
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.uid;
            TextView uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            return new ViewUserinfoBinding((ConstraintLayout) rootView, avatar, uid, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
