/*
 * Inflates common_titlebar and exposes its root RelativeLayout, one ImageView and two TextViews.
 * Both inflate overloads funnel into bind, which searches beneath the given root for each child in
 * order. bind constructs the binding only once all three are present; the first absent one makes
 * it throw a NullPointerException built from that id's resource name. Because bind accepts any
 * View, it can also wrap an already inflated title bar, provided its root is a RelativeLayout.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;

public final class CommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonToolbarBack;

  @NonNull
  public final TextView commonToolbarInTransmitting;

  @NonNull
  public final TextView commonToolbarTitle;

  private CommonTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonToolbarBack, @NonNull TextView commonToolbarInTransmitting,
      @NonNull TextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarInTransmitting = commonToolbarInTransmitting;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root whose layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root; attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id still holds the id of the lookup that failed, which is what the message below
    // reports. If both the back image and the title are missing, common_toolbar_back is named.
    missingId: {
      id = R.id.common_toolbar_back;
      ImageView commonToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarBack == null) {
        break missingId;
      }

      id = R.id.common_toolbar_in_transmitting;
      TextView commonToolbarInTransmitting = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarInTransmitting == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; other root types throw a
      // ClassCastException.
      return new CommonTitlebarBinding((RelativeLayout) rootView, commonToolbarBack,
          commonToolbarInTransmitting, commonToolbarTitle);
    }
    // Example: "Missing required view with ID: com.ixvirex.ai_english:id/common_toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
