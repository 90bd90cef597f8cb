/*
 * Dagger factory for the OkHttpClient from AppModule.provideNormalClient. Each get() resolves a
 * Context first and passes it through. The factory keeps no state beyond the provider.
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
public final class AppModule_ProvideNormalClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNormalClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNormalClient(contextProvider.get());
  }

  public static AppModule_ProvideNormalClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNormalClientFactory(contextProvider);
  }

  public static OkHttpClient provideNormalClient(Context context) {
    // Guards the module result, throwing rather than injecting a null client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNormalClient(context));
  }
}
