/*
 * Binds the views of the activity_cancel_account layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and end in bind, which
 * can also be called on an already inflated root. bind looks up each required view by id and wraps
 * the included toolbar in its own ViewToolbarBinding. It returns a holder only when every view
 * exists, and otherwise throws an exception naming the missing id.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cancelAccountAvatar;

  @NonNull
  public final TextView cancelAccountButton;

  @NonNull
  public final TextView statement1;

  @NonNull
  public final TextView statement2;

  @NonNull
  public final TextView statement3;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so the toolbar's
   * children are reached through that object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cancelAccountAvatar, @NonNull TextView cancelAccountButton,
      @NonNull TextView statement1, @NonNull TextView statement2, @NonNull TextView statement3,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelAccountAvatar = cancelAccountAvatar;
    this.cancelAccountButton = cancelAccountButton;
    this.statement1 = statement1;
    this.statement2 = statement2;
    this.statement3 = statement3;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the call returns the layout root
    // itself instead of the parent. The parent is still passed so the root gets layout parameters
    // generated from it. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the first view missing in lookup order. For example,
    // if statement1 exists but statement2 does not, the text ends with the resource name of
    // statement2.
    missingId: {
      id = R.id.cancel_account_avatar;
      ShapeableImageView cancelAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountAvatar == null) {
        break missingId;
      }

      id = R.id.cancel_account_button;
      TextView cancelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountButton == null) {
        break missingId;
      }

      id = R.id.statement1;
      TextView statement1 = ViewBindings.findChildViewById(rootView, id);
      if (statement1 == null) {
        break missingId;
      }

      id = R.id.statement2;
      TextView statement2 = ViewBindings.findChildViewById(rootView, id);
      if (statement2 == null) {
        break missingId;
      }

      id = R.id.statement3;
      TextView statement3 = ViewBindings.findChildViewById(rootView, id);
      if (statement3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the result of bind is stored; any exception thrown
      // inside ViewToolbarBinding.bind leaves this method unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, cancelAccountAvatar,
          cancelAccountButton, statement1, statement2, statement3, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
