/*
 * Binds the item_ai_list layout into final fields: a ConstraintLayout holding a start ImageView,
 * an avatar ImageFilterView and two TextViews. inflate builds a new tree and passes it to bind.
 * bind finds all four children by id and then either builds the binding or throws with the name of
 * the first id it could not find.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ItemAiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatStart;

  @NonNull
  public final ImageFilterView imageViewAvatar;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrologue;

  private ItemAiListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatStart,
      @NonNull ImageFilterView imageViewAvatar, @NonNull TextView textViewName,
      @NonNull TextView textViewPrologue) {
    this.rootView = rootView;
    this.chatStart = chatStart;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewName = textViewName;
    this.textViewPrologue = textViewPrologue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the view is added separately below so that
    // both paths end in bind.
    View root = inflater.inflate(R.layout.item_ai_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Children are checked in the order chatStart, imageViewAvatar, textViewName,
    // textViewPrologue. If both chatStart and textViewName are missing, the message names
    // chatStart.
    missingId: {
      id = R.id.chatStart;
      ImageView chatStart = ViewBindings.findChildViewById(rootView, id);
      if (chatStart == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageFilterView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrologue;
      TextView textViewPrologue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrologue == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a tree with the right children
      // but a different root type fails here with ClassCastException instead of the missing-view
      // message.
      return new ItemAiListBinding((ConstraintLayout) rootView, chatStart, imageViewAvatar,
          textViewName, textViewPrologue);
    }
    // The message carries the full resource name, such as com.ixvirex.ai_english:id/textViewName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
