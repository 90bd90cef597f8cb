/*
 * Dagger factory for WendroidDataSource: each get asks the stored WendroidApiService provider for
 * a service and wraps it in a new data source, so repeated calls never reuse an instance.
 */
package com.ixvirex.ai_english.global.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WendroidDataSource_Factory implements Factory<WendroidDataSource> {
  private final Provider<WendroidApiService> apiServiceProvider;

  public WendroidDataSource_Factory(Provider<WendroidApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WendroidDataSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WendroidDataSource_Factory create(
      Provider<WendroidApiService> apiServiceProvider) {
    return new WendroidDataSource_Factory(apiServiceProvider);
  }

  /**
   * Builds directly from a service the caller already has, with no Provider in the way.
   */
  public static WendroidDataSource newInstance(WendroidApiService apiService) {
    return new WendroidDataSource(apiService);
  }
}
