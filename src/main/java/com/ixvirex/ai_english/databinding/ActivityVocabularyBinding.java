/*
 * Inflates the activity_vocabulary layout and exposes its root ConstraintLayout and seven child
 * views as typed, final fields. Both inflate overloads end in bind. bind looks up every required
 * child beneath the given root and wraps the toolbar view in its own ViewToolbarBinding. Only then
 * does it call the private constructor, so every looked-up view in a returned instance is
 * non-null. If any lookup comes back empty, bind throws instead of returning a partial binding.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.vocabulary.VocabularyTypeTabView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVocabularyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView floatButton;

  @NonNull
  public final MaterialCardView listCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VocabularyTypeTabView tabView;

  /**
   * Holds a nested binding built from the found toolbar view, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final MaterialCardView typeCard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every child view has been checked for null.
   */
  private ActivityVocabularyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView floatButton, @NonNull MaterialCardView listCard,
      @NonNull RecyclerView recyclerView, @NonNull VocabularyTypeTabView tabView,
      @NonNull ViewToolbarBinding toolbar, @NonNull MaterialCardView typeCard,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.floatButton = floatButton;
    this.listCard = listCard;
    this.recyclerView = recyclerView;
    this.tabView = tabView;
    this.toolbar = toolbar;
    this.typeCard = typeCard;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. A non-null parent still supplies layout params for that
    // root, and adding it separately keeps the root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_vocabulary, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabularyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the view
    // that was missing. The order of the checks decides which one is reported when several are
    // absent: with both list_card and tab_view gone, the message names list_card.
    missingId: {
      id = R.id.float_button;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      MaterialCardView floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.list_card;
      MaterialCardView listCard = ViewBindings.findChildViewById(rootView, id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      VocabularyTypeTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the field keeps a ViewToolbarBinding made from it on the
      // next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.type_card;
      MaterialCardView typeCard = ViewBindings.findChildViewById(rootView, id);
      if (typeCard == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root that has all
      // these children ends in a ClassCastException here.
      return new ActivityVocabularyBinding((ConstraintLayout) rootView, floatButton, listCard,
          recyclerView, tabView, binding_toolbar, typeCard, viewPager);
    }
    // Example message: "Missing required view with ID: com.ixvirex.ai_english:id/list_card".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that handles
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
