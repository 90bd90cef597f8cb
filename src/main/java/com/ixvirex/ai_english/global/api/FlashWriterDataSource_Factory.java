/*
 * Dagger factory for FlashWriterDataSource that holds a provider of FlashWriterApiService. Each
 * get pulls a service from the provider and builds a brand-new data source through newInstance,
 * with no caching.
 */
package com.ixvirex.ai_english.global.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashWriterDataSource_Factory implements Factory<FlashWriterDataSource> {
  private final Provider<FlashWriterApiService> apiServiceProvider;

  public FlashWriterDataSource_Factory(Provider<FlashWriterApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FlashWriterDataSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FlashWriterDataSource_Factory create(
      Provider<FlashWriterApiService> apiServiceProvider) {
    return new FlashWriterDataSource_Factory(apiServiceProvider);
  }

  /**
   * Static path that builds the data source from a service the caller already holds, with no
   * Provider involved.
   */
  public static FlashWriterDataSource newInstance(FlashWriterApiService apiService) {
    return new FlashWriterDataSource(apiService);
  }
}
