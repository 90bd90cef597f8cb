/*
 * Dagger factory supplying WendroidApiService. Each get() resolves an OkHttpClient and passes it
 * to AppModule.providerWendroidApiService. Because WendroidDataSource's factory depends on this
 * type, this service can feed that data source.
 */
package com.ixvirex.ai_english.global.di;

import com.ixvirex.ai_english.global.api.WendroidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProviderWendroidApiServiceFactory implements Factory<WendroidApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProviderWendroidApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WendroidApiService get() {
    return providerWendroidApiService(okHttpClientProvider.get());
  }

  public static AppModule_ProviderWendroidApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProviderWendroidApiServiceFactory(okHttpClientProvider);
  }

  public static WendroidApiService providerWendroidApiService(OkHttpClient okHttpClient) {
    // Fails with NullPointerException if the module method returns null, keeping nulls out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerWendroidApiService(okHttpClient));
  }
}
