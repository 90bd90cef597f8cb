/*
 * Dagger factory producing a WendroidDataSource. Each get() resolves a WendroidApiService from its
 * provider and passes it to AppModule.provideWendroidDataSource. Whatever service that provider
 * yields becomes the data source's dependency.
 */
package com.ixvirex.ai_english.global.di;

import com.ixvirex.ai_english.global.api.WendroidApiService;
import com.ixvirex.ai_english.global.api.WendroidDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWendroidDataSourceFactory implements Factory<WendroidDataSource> {
  private final Provider<WendroidApiService> wendroidApiServiceProvider;

  public AppModule_ProvideWendroidDataSourceFactory(
      Provider<WendroidApiService> wendroidApiServiceProvider) {
    this.wendroidApiServiceProvider = wendroidApiServiceProvider;
  }

  @Override
  public WendroidDataSource get() {
    return provideWendroidDataSource(wendroidApiServiceProvider.get());
  }

  // Static entry used to wire the factory with a provider; the static provide method below lets
  // callers skip providers entirely.
  public static AppModule_ProvideWendroidDataSourceFactory create(
      Provider<WendroidApiService> wendroidApiServiceProvider) {
    return new AppModule_ProvideWendroidDataSourceFactory(wendroidApiServiceProvider);
  }

  public static WendroidDataSource provideWendroidDataSource(WendroidApiService wendroidApiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWendroidDataSource(wendroidApiService));
  }
}
