package com.ixvirex.ai_english.global.home;

// Interface marker for Hilt generated injector for TopicFragment
public interface TopicFragment_GeneratedInjector {
  /**
   * FragmentC implements this, so TopicFragment is injected per fragment component.
   */
  void injectTopicFragment(TopicFragment topicFragment);
}
