/*
 * Gives the vocabulary list screen typed access to its word list and empty hint. inflate builds
 * fragment_vocabulary_list and passes it to bind, which resolves both by id. bind throws
 * NullPointerException naming the first missing id before any binding is created, so both fields
 * are always set. getRoot returns the FrameLayout holding them.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

/**
 * Binds R.layout.fragment_vocabulary_list: the word list and its empty hint, both required.
 */
public final class FragmentVocabularyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVocabularyListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyHint,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes LayoutParams from parent without being attached; attachment is left to
    // addView, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vocabulary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // empty_hint is looked up before recycler_view, so a layout missing both reports empty_hint.
    missingId: {
      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      // The id here is recycler_view, unlike recyclerview in the topic layouts, which is why the
      // field is named recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Any root other than a FrameLayout throws ClassCastException here.
      return new FragmentVocabularyListBinding((FrameLayout) rootView, emptyHint, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
