/*
 * Binds the item_layout_topic layout into final fields: a ConstraintLayout with a title, content
 * and chat-number TextViews, a RecyclerView of images, a divider and a bottom row. inflate builds
 * the tree and hands it to bind, which finds each of the six children by id. The binding is
 * created only when all six are present; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ItemLayoutTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomArea;

  /**
   * Typed as plain View, so the layout can use any view class for the divider and this lookup
   * needs no particular type.
   */
  @NonNull
  public final View divider;

  /**
   * This is only the RecyclerView itself; its adapter and layout manager have to be set elsewhere
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView textViewChatNo;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  private ItemLayoutTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomArea, @NonNull View divider, @NonNull RecyclerView images,
      @NonNull TextView textViewChatNo, @NonNull TextView textViewContent,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.divider = divider;
    this.images = images;
    this.textViewChatNo = textViewChatNo;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the view is attached is decided below.
    View root = inflater.inflate(R.layout.item_layout_topic, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Lookups run in field-name order: bottomArea, divider, images, textViewChatNo,
    // textViewContent, textViewTitle. If divider and textViewTitle are both missing, the message
    // names divider.
    missingId: {
      id = R.id.bottomArea;
      LinearLayoutCompat bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.textViewChatNo;
      TextView textViewChatNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatNo == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new ItemLayoutTopicBinding((ConstraintLayout) rootView, bottomArea, divider, images,
          textViewChatNo, textViewContent, textViewTitle);
    }
    // The message shows the full resource name, such as com.ixvirex.ai_english:id/images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
