/*
 * Dagger factory for FlashWriterApiService. Each get() resolves an OkHttpClient from the injected
 * provider and hands it to AppModule.providerFlashWriterApiService. The choice of client depends
 * entirely on which provider is passed to create.
 */
package com.ixvirex.ai_english.global.di;

import com.ixvirex.ai_english.global.api.FlashWriterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProviderFlashWriterApiServiceFactory implements Factory<FlashWriterApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProviderFlashWriterApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FlashWriterApiService get() {
    return providerFlashWriterApiService(okHttpClientProvider.get());
  }

  public static AppModule_ProviderFlashWriterApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProviderFlashWriterApiServiceFactory(okHttpClientProvider);
  }

  // Can be called directly with a client, bypassing the provider; the null check still applies and
  // throws on a null result.
  public static FlashWriterApiService providerFlashWriterApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerFlashWriterApiService(okHttpClient));
  }
}
