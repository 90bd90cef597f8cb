package com.ixvirex.ai_english.global.login;

// Interface marker for Hilt generated injector for LoginActivity
public interface LoginActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so LoginActivity is injected per activity component.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
