/*
 * Holds typed references to the views of the inflated R.layout.message_item tree, rooted in a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind checks four
 * children by id and either returns a binding or throws naming the first missing one. Unlike the
 * other bindings, the root is cast first and also exposed as messageItemLin.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class MessageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same ConstraintLayout object as rootView; bind does no lookup for it.
     */
    @NonNull
    public final ConstraintLayout messageItemLin;
    @NonNull
    public final TextView msgItemDec;
    @NonNull
    public final ImageFilterView msgItemImage;
    @NonNull
    public final TextView msgItemName;
    @NonNull
    public final TextView msgItemTime;

    private MessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout messageItemLin, @NonNull TextView msgItemDec,
            @NonNull ImageFilterView msgItemImage, @NonNull TextView msgItemName,
            @NonNull TextView msgItemTime) {
        this.rootView = rootView;
        this.messageItemLin = messageItemLin;
        this.msgItemDec = msgItemDec;
        this.msgItemImage = msgItemImage;
        this.msgItemName = msgItemName;
        this.msgItemTime = msgItemTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachment follows below when
        // requested. A null parent then makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked. id needs no value yet because no
            // break can happen before its next assignment.
            ConstraintLayout messageItemLin = (ConstraintLayout) rootView;

            id = R.id.msg_item_dec;
            TextView msgItemDec = ViewBindings.findChildViewById(rootView, id);
            if (msgItemDec == null) {
                break missingId;
            }

            id = R.id.msg_item_image;
            ImageFilterView msgItemImage = ViewBindings.findChildViewById(rootView, id);
            if (msgItemImage == null) {
                break missingId;
            }

            id = R.id.msg_item_name;
            TextView msgItemName = ViewBindings.findChildViewById(rootView, id);
            if (msgItemName == null) {
                break missingId;
            }

            id = R.id.msg_item_time;
            TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            return new MessageItemBinding((ConstraintLayout) rootView, messageItemLin, msgItemDec,
                    msgItemImage, msgItemName, msgItemTime);
        }
        // id holds the last id set, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
