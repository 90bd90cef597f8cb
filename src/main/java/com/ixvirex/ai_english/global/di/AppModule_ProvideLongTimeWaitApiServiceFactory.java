/*
 * Bridges AppModule.provideLongTimeWaitApiService into Dagger as a Factory. get() takes the
 * current OkHttpClient from the injected Provider and passes it to the static provide method,
 * which delegates to AppModule.INSTANCE and null-checks the result. A component can call the
 * static method directly when it already holds a client.
 */
package com.ixvirex.ai_english.global.di;

import com.ixvirex.ai_english.global.api.LongTimeWaitApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Yields a LongTimeWaitApiService built from the injected OkHttpClient. Each get() calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLongTimeWaitApiServiceFactory implements Factory<LongTimeWaitApiService> {
  // The client is resolved at get() time, not in the constructor, so it is only obtained when a
  // service is requested.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideLongTimeWaitApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LongTimeWaitApiService get() {
    return provideLongTimeWaitApiService(okHttpClientProvider.get());
  }

  public static AppModule_ProvideLongTimeWaitApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideLongTimeWaitApiServiceFactory(okHttpClientProvider);
  }

  // A null return from the module throws NullPointerException rather than being injected.
  public static LongTimeWaitApiService provideLongTimeWaitApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLongTimeWaitApiService(okHttpClient));
  }
}
