/*
 * Binds item_simple_image, a ConstraintLayout with a single ImageFilterView. inflate builds the
 * tree and passes it to bind, which finds that one child by id and either returns the binding or
 * throws a NullPointerException naming the id.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ItemSimpleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageViewAvatar;

  private ItemSimpleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageViewAvatar) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes wait until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_simple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleImageBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imageViewAvatar;
      // The lookup searches below rootView, so a root that is itself the ImageFilterView does not
      // satisfy it.
      ImageFilterView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though the child was
      // found.
      return new ItemSimpleImageBinding((ConstraintLayout) rootView, imageViewAvatar);
    }
    // The message names the full resource, com.ixvirex.ai_english:id/imageViewAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
