package com.ixvirex.ai_english.global.home;

// Interface marker for Hilt generated injector for ZntFragment
public interface ZntFragment_GeneratedInjector {
  /**
   * FragmentC implements this, so ZntFragment is injected per fragment component.
   */
  void injectZntFragment(ZntFragment zntFragment);
}
