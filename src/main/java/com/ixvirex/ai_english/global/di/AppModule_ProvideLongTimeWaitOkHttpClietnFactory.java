package com.ixvirex.ai_english.global.di;

import com.ixvirex.ai_english.global.api.LongTimeWaitApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Despite its name, this factory yields a LongTimeWaitApiService built from the injected
 * OkHttpClient, not a client. Each get() calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLongTimeWaitOkHttpClietnFactory implements Factory<LongTimeWaitApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideLongTimeWaitOkHttpClietnFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LongTimeWaitApiService get() {
    return provideLongTimeWaitOkHttpClietn(okHttpClientProvider.get());
  }

  public static AppModule_ProvideLongTimeWaitOkHttpClietnFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideLongTimeWaitOkHttpClietnFactory(okHttpClientProvider);
  }

  // A null return from the module throws NullPointerException rather than being injected.
  public static LongTimeWaitApiService provideLongTimeWaitOkHttpClietn(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLongTimeWaitOkHttpClietn(okHttpClient));
  }
}
