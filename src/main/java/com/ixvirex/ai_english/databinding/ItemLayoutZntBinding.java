/*
 * Binds the item_layout_znt layout into final fields: a ConstraintLayout holding a background and
 * a play ImageView, a RecyclerView, two TextViews, and a CardView whose id is root. inflate
 * creates the tree and passes it to bind, which finds each of the six children by id and throws a
 * NullPointerException naming the first one it cannot find. The field named root is a child
 * CardView and not the view returned by getRoot.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ItemLayoutZntBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RecyclerView flowList;

  @NonNull
  public final ImageView play;

  /**
   * Looked up by R.id.root as a child of rootView, so it is a different object from rootView and
   * from getRoot(); code that needs the whole item should use getRoot().
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewNick;

  private ItemLayoutZntBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull RecyclerView flowList, @NonNull ImageView play, @NonNull CardView root,
      @NonNull TextView textViewDes, @NonNull TextView textViewNick) {
    this.rootView = rootView;
    this.bg = bg;
    this.flowList = flowList;
    this.play = play;
    this.root = root;
    this.textViewDes = textViewDes;
    this.textViewNick = textViewNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutZntBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout attributes are not applied until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutZntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local variable root here is the inflated top-level view, not the CardView field of the
    // same name.
    View root = inflater.inflate(R.layout.item_layout_znt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutZntBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // Lookup order is bg, flowList, play, root, textViewDes, textViewNick. With both play and
    // textViewNick missing, only play is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.flowList;
      RecyclerView flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.root;
      CardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textViewDes;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.textViewNick;
      TextView textViewNick = ViewBindings.findChildViewById(rootView, id);
      if (textViewNick == null) {
        break missingId;
      }

      // The first argument is the cast top-level view and the fifth is the CardView child, so the
      // two root-like values stay distinct.
      return new ItemLayoutZntBinding((ConstraintLayout) rootView, bg, flowList, play, root,
          textViewDes, textViewNick);
    }
    // For example, a missing CardView gives the message "Missing required view with ID:
    // com.ixvirex.ai_english:id/root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
