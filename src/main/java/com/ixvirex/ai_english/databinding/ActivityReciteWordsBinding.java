/*
 * Binds the activity_recite_words layout's views to typed final fields. These are the word and
 * paraphrase texts, the dj and kk text views, the cry and laugh FrameLayouts and TextViews, a
 * phonetic-symbols LinearLayout, an inner ConstraintLayout and the included toolbar. Both inflate
 * overloads end in bind. bind looks up twelve ids in a fixed order, wraps the toolbar in
 * ViewToolbarBinding, and returns a holder only when every view exists; otherwise it throws with
 * the first missing id.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class ActivityReciteWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cryLayout;

  @NonNull
  public final TextView cryText;

  @NonNull
  public final TextView dj;

  @NonNull
  public final TextView kk;

  @NonNull
  public final FrameLayout laughLayout;

  @NonNull
  public final TextView laughText;

  @NonNull
  public final TextView paraphraseText;

  @NonNull
  public final TextView paraphraseTitle;

  @NonNull
  public final LinearLayout phoneticSymbolsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView word;

  private ActivityReciteWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cryLayout, @NonNull TextView cryText, @NonNull TextView dj,
      @NonNull TextView kk, @NonNull FrameLayout laughLayout, @NonNull TextView laughText,
      @NonNull TextView paraphraseText, @NonNull TextView paraphraseTitle,
      @NonNull LinearLayout phoneticSymbolsLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView word) {
    this.rootView = rootView;
    this.cryLayout = cryLayout;
    this.cryText = cryText;
    this.dj = dj;
    this.kk = kk;
    this.laughLayout = laughLayout;
    this.laughText = laughText;
    this.paraphraseText = paraphraseText;
    this.paraphraseTitle = paraphraseTitle;
    this.phoneticSymbolsLayout = phoneticSymbolsLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReciteWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciteWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so root is the layout's own root, not the parent; when
    // attaching, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recite_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciteWordsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a single exit. For example, if dj and kk exist
    // but laugh_layout does not, the break leaves id as R.id.laugh_layout, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.cry_layout;
      FrameLayout cryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cryLayout == null) {
        break missingId;
      }

      id = R.id.cry_text;
      TextView cryText = ViewBindings.findChildViewById(rootView, id);
      if (cryText == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView dj = ViewBindings.findChildViewById(rootView, id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.kk;
      TextView kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.laugh_layout;
      FrameLayout laughLayout = ViewBindings.findChildViewById(rootView, id);
      if (laughLayout == null) {
        break missingId;
      }

      id = R.id.laugh_text;
      TextView laughText = ViewBindings.findChildViewById(rootView, id);
      if (laughText == null) {
        break missingId;
      }

      id = R.id.paraphrase_text;
      TextView paraphraseText = ViewBindings.findChildViewById(rootView, id);
      if (paraphraseText == null) {
        break missingId;
      }

      id = R.id.paraphrase_title;
      TextView paraphraseTitle = ViewBindings.findChildViewById(rootView, id);
      if (paraphraseTitle == null) {
        break missingId;
      }

      id = R.id.phonetic_symbols_layout;
      LinearLayout phoneticSymbolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneticSymbolsLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // rootLayout is a different view from rootView even though both are ConstraintLayouts.
      // findChildViewById searches only descendants of the root, so root_layout has to sit inside
      // the layout root rather than be it.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before word is searched, so an exception from ViewToolbarBinding.bind
      // surfaces before a missing word view can be reported.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast requires the outer layout root to be a ConstraintLayout, matching the return type
      // of getRoot.
      return new ActivityReciteWordsBinding((ConstraintLayout) rootView, cryLayout, cryText, dj, kk,
          laughLayout, laughText, paraphraseText, paraphraseTitle, phoneticSymbolsLayout, rootLayout,
          binding_toolbar, word);
    }
    // Only reached through a break, so id is always the one whose lookup returned null;
    // getResourceName formats it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
