/*
 * Binds fifteen views of the activity_login layout to typed final fields. These include five
 * TextInputEditText inputs, two nested ConstraintLayout groups, a constraint Barrier and a
 * CountDownButton. Both inflate overloads inflate the layout and delegate to bind. bind searches
 * the ids in alphabetical order of id name, which decides which missing id gets reported. There
 * are no nested bindings here, so every field is a view found directly among the root's
 * descendants, and the holder is built only when all fifteen are present.
 */
package com.ixvirex.ai_english.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.ai_english.R;
import com.ixvirex.ai_english.global.login.CountDownButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accountInput;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * Stored as a plain ConstraintLayout rather than a nested binding, so views inside it are
   * reached through their own fields.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView registerOrLogin;

  @NonNull
  public final TextView title;

  /**
   * A Barrier is a ConstraintLayout helper view; it is looked up and stored like any other child,
   * so the layout must give it this id.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView verifyAccount;

  @NonNull
  public final CountDownButton verifyCodeButton;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountInput, @NonNull ImageView checkbox,
      @NonNull TextInputEditText codeInput, @NonNull TextInputEditText emailInput,
      @NonNull ConstraintLayout emailLayout, @NonNull TextView login,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText phoneInput,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView registerOrLogin,
      @NonNull TextView title, @NonNull Barrier titleBarrier, @NonNull TextView userAgreement,
      @NonNull TextView verifyAccount, @NonNull CountDownButton verifyCodeButton) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.checkbox = checkbox;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.login = login;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.registerOrLogin = registerOrLogin;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.userAgreement = userAgreement;
    this.verifyAccount = verifyAccount;
    this.verifyCodeButton = verifyCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and its XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root rather than the parent; the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if only verify_code_button is missing, all
    // fourteen earlier lookups succeed, id ends as R.id.verify_code_button, and that name appears
    // in the exception.
    missingId: {
      id = R.id.account_input;
      TextInputEditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.register_or_login;
      TextView registerOrLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerOrLogin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      // Found the same way as the visible views, so a layout that drops or renames the barrier
      // makes bind throw even though nothing is drawn for it.
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.verify_account;
      TextView verifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccount == null) {
        break missingId;
      }

      id = R.id.verify_code_button;
      // findChildViewById has a generic return type, so the cast happens at this assignment; a
      // view with this id but a different class throws ClassCastException here, not the
      // missing-view exception.
      CountDownButton verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountInput, checkbox,
          codeInput, emailInput, emailLayout, login, passwordInput, phoneInput, phoneLayout,
          registerOrLogin, title, titleBarrier, userAgreement, verifyAccount, verifyCodeButton);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
