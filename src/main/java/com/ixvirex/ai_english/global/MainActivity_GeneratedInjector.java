package com.ixvirex.ai_english.global;

// Interface marker for Hilt generated injector for MainActivity
public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so MainActivity is injected per activity component.
   */
  void injectMainActivity(MainActivity mainActivity);
}
