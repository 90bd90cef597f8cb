/*
 * Binds the views of the activity_chat layout, whose root is a LinearLayout, into one immutable
 * holder. Both inflate overloads inflate the layout and delegate to bind. bind looks up twelve
 * views by id in a fixed order and wraps two of them, the included common_titlebar and llAdd
 * layouts, in their own nested bindings. The first missing view aborts with an exception naming
 * its id, so a caller gets either a holder with every field set or no holder at all.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.chat.widget.RecordButton;
import com.ixvirex.ai_english.global.chat.widget.StateButton;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final StateButton btnSend;

  /**
   * Nested binding for an included layout; its inner views are reached through it, not directly
   * from this class.
   */
  @NonNull
  public final CommonTitlebarBinding commonTitlebar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivEmo;

  /**
   * Also a nested binding: the view with id llAdd is wrapped in IncludeAddLayoutBinding instead of
   * being stored as a plain view.
   */
  @NonNull
  public final IncludeAddLayoutBinding llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeChat;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RecordButton btnAudio,
      @NonNull StateButton btnSend, @NonNull CommonTitlebarBinding commonTitlebar,
      @NonNull EditText etContent, @NonNull ImageView ivAdd, @NonNull ImageView ivAudio,
      @NonNull ImageView ivEmo, @NonNull IncludeAddLayoutBinding llAdd,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvChatList,
      @NonNull SwipeRefreshLayout swipeChat) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.commonTitlebar = commonTitlebar;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so root is the inflated LinearLayout
    // and not the parent. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id on exactly the lookup that
    // failed. For example, if btn_send is absent, bottom_layout and btnAudio are found first, id
    // is R.id.btn_send, and no later lookup runs.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the id.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_send;
      StateButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.common_titlebar;
      View commonTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitlebar == null) {
        break missingId;
      }
      // The title bar is bound right after its lookup and before et_content is searched, so an
      // exception from CommonTitlebarBinding.bind surfaces before any later missing view can be
      // reported.
      CommonTitlebarBinding binding_commonTitlebar = CommonTitlebarBinding.bind(commonTitlebar);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.llAdd;
      View llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }
      // Same pattern as the title bar: the found view is handed to the nested binding, and only
      // that binding is kept.
      IncludeAddLayoutBinding binding_llAdd = IncludeAddLayoutBinding.bind(llAdd);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      SwipeRefreshLayout swipeChat = ViewBindings.findChildViewById(rootView, id);
      if (swipeChat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityChatBinding((LinearLayout) rootView, bottomLayout, btnAudio, btnSend,
          binding_commonTitlebar, etContent, ivAdd, ivAudio, ivEmo, binding_llAdd, llContent,
          rvChatList, swipeChat);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
