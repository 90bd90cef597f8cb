/*
 * Exposes the dialog_verify views as typed fields. inflate creates the tree and hands it to bind,
 * which resolves the code input and both buttons by id. Any missing view stops bind with
 * NullPointerException before a binding exists, so callers can read editText, negative and
 * positive without null checks. getRoot yields the outer LinearLayout for the dialog's content.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

/**
 * Binds R.layout.dialog_verify: the code input and the two buttons, all required.
 */
public final class DialogVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here, so this is where the entered code is read; negative and positive are
   * plain TextViews.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  private DialogVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView negative, @NonNull TextView positive) {
    this.rootView = rootView;
    this.editText = editText;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its LayoutParams but attached only through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // edit_text is checked first, so a layout missing both it and a button reports edit_text.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      return new DialogVerifyBinding((LinearLayout) rootView, editText, negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
