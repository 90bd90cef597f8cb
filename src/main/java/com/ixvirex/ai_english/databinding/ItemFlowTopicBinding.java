/*
 * Binds item_flow_topic, whose whole layout is one TextView. rootView and textView are the same
 * object, so bind does no child lookup and cannot fail with a missing-view error; it fails only on
 * a null or non-TextView root.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.ai_english.R;

public final class ItemFlowTopicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemFlowTopicBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so its layout attributes do not apply until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent builds layout params only; it is attached below when requested, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_flow_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTopicBinding bind(@NonNull View rootView) {
    // This check throws right away with the message rootView, before the cast below could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type; the same reference then fills
    // both fields.
    TextView textView = (TextView) rootView;

    return new ItemFlowTopicBinding((TextView) rootView, textView);
  }
}
