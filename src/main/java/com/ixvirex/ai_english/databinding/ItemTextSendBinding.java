/*
 * Holds typed references to the views of the inflated R.layout.item_text_send tree, rooted in a
 * LinearLayout. The inflate overloads create the tree and hand it to bind, and bind also accepts a
 * tree inflated elsewhere. bind requires six children, looks them up by id in a fixed order and
 * throws naming the first one that is missing, so a returned binding never has a null field.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.chat.widget.CircleImageView;

public final class ItemTextSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chatItemContentText;
    /**
     * Unlike the receive binding, this one carries chatItemFail and chatItemProgress in place of
     * an audio view; the other child ids have the same names.
     */
    @NonNull
    public final ImageView chatItemFail;
    @NonNull
    public final CircleImageView chatItemHeader;
    @NonNull
    public final LinearLayout chatItemLayoutContent;
    @NonNull
    public final ProgressBar chatItemProgress;
    @NonNull
    public final TextView itemTvTime;
    /**
     * Same object as rootView, both taken from the one cast of the root.
     */
    @NonNull
    public final LinearLayout llTextSend;

    private ItemTextSendBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chatItemContentText, @NonNull ImageView chatItemFail,
            @NonNull CircleImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
            @NonNull ProgressBar chatItemProgress, @NonNull TextView itemTvTime,
            @NonNull LinearLayout llTextSend) {
        this.rootView = rootView;
        this.chatItemContentText = chatItemContentText;
        this.chatItemFail = chatItemFail;
        this.chatItemHeader = chatItemHeader;
        this.chatItemLayoutContent = chatItemLayoutContent;
        this.chatItemProgress = chatItemProgress;
        this.itemTvTime = itemTvTime;
        this.llTextSend = llTextSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater here, and attaching happens below
        // only when asked. attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_text_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextSendBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // updated before each lookup, the message names the first absent view in this order: with
        // both chat_item_fail and chat_item_progress missing, only chat_item_fail is reported.
        missingId: {
            id = R.id.chat_item_content_text;
            TextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
            if (chatItemContentText == null) {
                break missingId;
            }

            id = R.id.chat_item_fail;
            ImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
            if (chatItemFail == null) {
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

            id = R.id.chat_item_progress;
            ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
            if (chatItemProgress == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all children
            // were found.
            LinearLayout llTextSend = (LinearLayout) rootView;

            return new ItemTextSendBinding((LinearLayout) rootView, chatItemContentText,
                    chatItemFail, chatItemHeader, chatItemLayoutContent, chatItemProgress,
                    itemTvTime, llTextSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
