/*
 * Holds typed references to the views of the inflated R.layout.item_text_receive tree, whose root
 * is a LinearLayout. Both inflate overloads build the tree and pass it to bind, and bind can also
 * take a tree inflated elsewhere. bind looks up five required children by id in a fixed order and
 * throws, naming the first missing id, unless it finds all of them.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.chat.widget.CircleImageView;

public final class ItemTextReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chatItemAudio;
    @NonNull
    public final TextView chatItemContentText;
    @NonNull
    public final CircleImageView chatItemHeader;
    @NonNull
    public final LinearLayout chatItemLayoutContent;
    @NonNull
    public final TextView itemTvTime;
    /**
     * Same object as rootView; bind fills both from one cast of the root view.
     */
    @NonNull
    public final LinearLayout llTextReceive;

    private ItemTextReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemAudio,
            @NonNull TextView chatItemContentText, @NonNull CircleImageView chatItemHeader,
            @NonNull LinearLayout chatItemLayoutContent, @NonNull TextView itemTvTime,
            @NonNull LinearLayout llTextReceive) {
        this.rootView = rootView;
        this.chatItemAudio = chatItemAudio;
        this.chatItemContentText = chatItemContentText;
        this.chatItemHeader = chatItemHeader;
        this.chatItemLayoutContent = chatItemLayoutContent;
        this.itemTvTime = itemTvTime;
        this.llTextReceive = llTextReceive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make layout params that fit it, and the
        // check below decides whether to attach. With attachToParent true the parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_text_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextReceiveBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it holds the id that was not found. If
        // chat_item_header is absent, the audio and text lookups pass and the exception names
        // chat_item_header.
        missingId: {
            id = R.id.chat_item_audio;
            ImageView chatItemAudio = ViewBindings.findChildViewById(rootView, id);
            if (chatItemAudio == null) {
                break missingId;
            }

            id = R.id.chat_item_content_text;
            TextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
            if (chatItemContentText == null) {
                break missingId;
            }

            id = R.id.chat_item_header;
            CircleImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.chat_item_layout_content;
            LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (chatItemLayoutContent == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the tree's root is not a LinearLayout, even when all
            // five children were found.
            LinearLayout llTextReceive = (LinearLayout) rootView;

            return new ItemTextReceiveBinding((LinearLayout) rootView, chatItemAudio,
                    chatItemContentText, chatItemHeader, chatItemLayoutContent, itemTvTime,
                    llTextReceive);
        }
        // getResourceName turns the int id back into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
