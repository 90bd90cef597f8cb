/*
 * Gives the mine screen typed access to its views. inflate builds fragment_mine and passes it to
 * bind, which resolves the UserinfoView header and the six LinearLayout rows by id into final
 * fields. A binding exists only after all seven lookups succeed, so none of its fields is ever
 * null; otherwise bind throws NullPointerException naming the first missing id. getRoot returns
 * the outer LinearLayout.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.mine.UserinfoView;

/**
 * Binds R.layout.fragment_mine: the user info header and the six clickable rows, all required.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other row fields are LinearLayout containers, so a click listener set on one
   * covers everything inside that row.
   */
  @NonNull
  public final LinearLayout accountCancelLayout;

  @NonNull
  public final LinearLayout messageRecordLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout quitLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final UserinfoView userinfoView;

  @NonNull
  public final LinearLayout vocabularyLayout;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountCancelLayout, @NonNull LinearLayout messageRecordLayout,
      @NonNull LinearLayout orderLayout, @NonNull LinearLayout quitLayout,
      @NonNull LinearLayout shareLayout, @NonNull UserinfoView userinfoView,
      @NonNull LinearLayout vocabularyLayout) {
    this.rootView = rootView;
    this.accountCancelLayout = accountCancelLayout;
    this.messageRecordLayout = messageRecordLayout;
    this.orderLayout = orderLayout;
    this.quitLayout = quitLayout;
    this.shareLayout = shareLayout;
    this.userinfoView = userinfoView;
    this.vocabularyLayout = vocabularyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams to the root here; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in name order, from account_cancel_layout to vocabulary_layout; if only
    // share_layout and vocabulary_layout are absent, the message names share_layout.
    missingId: {
      id = R.id.account_cancel_layout;
      LinearLayout accountCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelLayout == null) {
        break missingId;
      }

      id = R.id.message_record_layout;
      LinearLayout messageRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRecordLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.quit_layout;
      LinearLayout quitLayout = ViewBindings.findChildViewById(rootView, id);
      if (quitLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.userinfo_view;
      // The assignment casts to UserinfoView, so a view carrying this id but of another class
      // throws ClassCastException instead of being reported as missing.
      UserinfoView userinfoView = ViewBindings.findChildViewById(rootView, id);
      if (userinfoView == null) {
        break missingId;
      }

      id = R.id.vocabulary_layout;
      LinearLayout vocabularyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, accountCancelLayout,
          messageRecordLayout, orderLayout, quitLayout, shareLayout, userinfoView, vocabularyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
