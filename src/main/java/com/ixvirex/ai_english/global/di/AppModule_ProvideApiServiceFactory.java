/*
 * Dagger factory that supplies NormalApiService. Each get() call resolves an OkHttpClient from the
 * injected provider and passes it to AppModule.provideApiService. The factory caches nothing
 * itself.
 */
package com.ixvirex.ai_english.global.di;

import com.ixvirex.ai_english.global.api.NormalApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiServiceFactory implements Factory<NormalApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NormalApiService get() {
    return provideApiService(okHttpClientProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideApiServiceFactory(okHttpClientProvider);
  }

  public static NormalApiService provideApiService(OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(okHttpClient));
  }
}
