/*
 * Exposes the frament_home views as typed fields. inflate builds the tree and passes it to bind,
 * which resolves the radio group, both radio buttons and the ViewPager2 by id. Every field is
 * checked before the constructor runs, so a binding never holds a null view; a missing id ends
 * bind with NullPointerException naming it. getRoot returns the outer LinearLayout.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.ai_english.R;

/**
 * Binds R.layout.frament_home: the page switch (one radio button per page) and the pager, all
 * required.
 */
public final class FramentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * HomePagerAdapter gives page 0 to ZntFragment and page 1 to TopicFragment, so any mapping
   * between these buttons and viewpager pages has to follow those indices.
   */
  @NonNull
  public final RadioButton radioRole;

  @NonNull
  public final RadioButton radioTopic;

  @NonNull
  public final ViewPager2 viewpager;

  private FramentHomeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioRole, @NonNull RadioButton radioTopic,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioRole = radioRole;
    this.radioTopic = radioTopic;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for LayoutParams only; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.frament_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go radio_group, radio_role, radio_topic, viewpager, so a layout without radio_topic
    // and viewpager reports radio_topic.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_role;
      RadioButton radioRole = ViewBindings.findChildViewById(rootView, id);
      if (radioRole == null) {
        break missingId;
      }

      id = R.id.radio_topic;
      RadioButton radioTopic = ViewBindings.findChildViewById(rootView, id);
      if (radioTopic == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts to ViewPager2; a view with this id but of another class throws
      // ClassCastException rather than being reported as missing.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FramentHomeBinding((LinearLayout) rootView, radioGroup, radioRole, radioTopic,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
