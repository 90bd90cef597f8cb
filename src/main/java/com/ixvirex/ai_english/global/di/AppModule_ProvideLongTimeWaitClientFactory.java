/*
 * Dagger factory for an OkHttpClient built by AppModule.provideLongTimeWaitClient. Each get()
 * resolves a Context from its provider and passes it on. The factory holds no instance between
 * calls.
 */
package com.ixvirex.ai_english.global.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLongTimeWaitClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLongTimeWaitClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideLongTimeWaitClient(contextProvider.get());
  }

  public static AppModule_ProvideLongTimeWaitClientFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLongTimeWaitClientFactory(contextProvider);
  }

  public static OkHttpClient provideLongTimeWaitClient(Context context) {
    // A null client from the module fails here with NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLongTimeWaitClient(context));
  }
}
