package com.ixvirex.ai_english.global.mine;

// Interface marker for Hilt generated injector for CancelAccountActivity
public interface CancelAccountActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so CancelAccountActivity is injected per activity component.
   */
  void injectCancelAccountActivity(CancelAccountActivity cancelAccountActivity);
}
