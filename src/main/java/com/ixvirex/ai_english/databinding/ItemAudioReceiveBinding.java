/*
 * Binds the item_audio_receive layout, a received audio message row, into final fields: a round
 * header image, a content column, a time label, an audio icon inside a RelativeLayout, and a
 * duration label. inflate creates the tree and hands it to bind, which finds each child by id and
 * stores it. The LinearLayout root is exposed twice, through getRoot and as llTextReceive, and
 * both refer to the same object. A missing child stops binding with a NullPointerException that
 * names its resource id.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.chat.widget.CircleImageView;

public final class ItemAudioReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivAudio;

  /**
   * This refers to the root view itself and is not a separate child, so changing its layout params
   * or visibility affects the whole row.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvDuration;

  private ItemAudioReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
      @NonNull TextView itemTvTime, @NonNull ImageView ivAudio,
      @NonNull LinearLayout llTextReceive, @NonNull RelativeLayout rlAudio,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.llTextReceive = llTextReceive;
    this.rlAudio = rlAudio;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so its layout attributes are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params; adding the view is a separate step below.
    View root = inflater.inflate(R.layout.item_audio_receive, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioReceiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The ids are underscored while the fields are camelCase: R.id.chat_item_header backs
      // chatItemHeader, so this constant must match the id written in the layout.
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

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      // Assigned from the root with no lookup. The cast throws ClassCastException for a
      // non-LinearLayout root, and it runs before rlAudio and tvDuration are checked.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      id = R.id.rlAudio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root was already cast above, so after the lookups succeed this second cast cannot
      // fail.
      return new ItemAudioReceiveBinding((LinearLayout) rootView, chatItemHeader,
          chatItemLayoutContent, itemTvTime, ivAudio, llTextReceive, rlAudio, tvDuration);
    }
    // Only the first missing id is reported. For example, if ivAudio and tvDuration are both
    // absent, the message names com.ixvirex.ai_english:id/ivAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
