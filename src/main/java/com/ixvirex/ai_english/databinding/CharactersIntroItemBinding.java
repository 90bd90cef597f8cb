/*
 * Inflates characters_intro_item and exposes its root ConstraintLayout plus nine child views: a
 * LinearLayout, an ImageFilterView and seven TextViews. inflate passes the new root to bind, which
 * looks each child up beneath the root in a fixed order. bind builds the binding through its
 * private constructor only after all nine are found. A missing child stops the lookups at that
 * point and bind throws a NullPointerException naming its resource id, so none of the child fields
 * of a returned binding is null.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class CharactersIntroItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView charactersIntroDec;

  @NonNull
  public final LinearLayout charactersIntroLin;

  @NonNull
  public final TextView charactersIntroTv;

  @NonNull
  public final ImageFilterView imageViewAvatar;

  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  @NonNull
  public final TextView merelyNumber;

  @NonNull
  public final TextView updateTime;

  /**
   * Private, so callers obtain instances only from bind or inflate.
   */
  private CharactersIntroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView charactersIntroDec, @NonNull LinearLayout charactersIntroLin,
      @NonNull TextView charactersIntroTv, @NonNull ImageFilterView imageViewAvatar,
      @NonNull TextView labelTv1, @NonNull TextView labelTv2, @NonNull TextView labelTv3,
      @NonNull TextView merelyNumber, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.charactersIntroDec = charactersIntroDec;
    this.charactersIntroLin = charactersIntroLin;
    this.charactersIntroTv = charactersIntroTv;
    this.imageViewAvatar = imageViewAvatar;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.merelyNumber = merelyNumber;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharactersIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharactersIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself. When a parent is given
    // it still shapes the root's layout params, and addView below does the attaching only if
    // asked.
    View root = inflater.inflate(R.layout.characters_intro_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharactersIntroItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id is the first of the nine, in
    // this order, that had no match. If label_tv2 and update_time are both absent, label_tv2 is
    // reported.
    missingId: {
      id = R.id.characters_intro_dec;
      TextView charactersIntroDec = ViewBindings.findChildViewById(rootView, id);
      if (charactersIntroDec == null) {
        break missingId;
      }

      id = R.id.characters_intro_lin;
      LinearLayout charactersIntroLin = ViewBindings.findChildViewById(rootView, id);
      if (charactersIntroLin == null) {
        break missingId;
      }

      id = R.id.characters_intro_tv;
      TextView charactersIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (charactersIntroTv == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageFilterView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.label_tv1;
      TextView labelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv1 == null) {
        break missingId;
      }

      id = R.id.label_tv2;
      TextView labelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv2 == null) {
        break missingId;
      }

      id = R.id.label_tv3;
      TextView labelTv3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTv3 == null) {
        break missingId;
      }

      id = R.id.merely_number;
      TextView merelyNumber = ViewBindings.findChildViewById(rootView, id);
      if (merelyNumber == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type gives a ClassCastException
      // even when every child was found.
      return new CharactersIntroItemBinding((ConstraintLayout) rootView, charactersIntroDec,
          charactersIntroLin, charactersIntroTv, imageViewAvatar, labelTv1, labelTv2, labelTv3,
          merelyNumber, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the id's resource name from the root's resources rather than the bare int
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
