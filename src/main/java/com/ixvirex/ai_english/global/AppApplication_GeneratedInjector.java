package com.ixvirex.ai_english.global;

// Interface marker for Hilt generated injector for AppApplication
public interface AppApplication_GeneratedInjector {
  /**
   * SingletonC implements this, so the root component injects AppApplication.
   */
  void injectAppApplication(AppApplication appApplication);
}
