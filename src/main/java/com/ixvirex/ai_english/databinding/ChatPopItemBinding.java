/*
 * Inflates chat_pop_item and binds its root FrameLayout to two TextViews and an ImageView held in
 * final fields. inflate creates the tree and passes its root to bind, which finds the three
 * children in order. bind returns a binding only if all three exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ChatPopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatPopDec;

  @NonNull
  public final ImageView chatPopHide;

  @NonNull
  public final TextView chatPopTv;

  private ChatPopItemBinding(@NonNull FrameLayout rootView, @NonNull TextView chatPopDec,
      @NonNull ImageView chatPopHide, @NonNull TextView chatPopTv) {
    this.rootView = rootView;
    this.chatPopDec = chatPopDec;
    this.chatPopHide = chatPopHide;
    this.chatPopTv = chatPopTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; addView below does it when requested, which
    // keeps root pointing at the layout root for bind, and then parent must be non-null.
    View root = inflater.inflate(R.layout.chat_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the return to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.chat_pop_dec;
      TextView chatPopDec = ViewBindings.findChildViewById(rootView, id);
      if (chatPopDec == null) {
        break missingId;
      }

      id = R.id.chat_pop_hide;
      ImageView chatPopHide = ViewBindings.findChildViewById(rootView, id);
      if (chatPopHide == null) {
        break missingId;
      }

      id = R.id.chat_pop_tv;
      TextView chatPopTv = ViewBindings.findChildViewById(rootView, id);
      if (chatPopTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown here.
      return new ChatPopItemBinding((FrameLayout) rootView, chatPopDec, chatPopHide, chatPopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
