/*
 * Adapts AppModule's DataStore method to Dagger's Factory interface. The graph supplies a
 * Provider<Context>, and each get() pulls a Context from it and hands it to the static
 * provideDataStore. That static method calls AppModule.INSTANCE and rejects a null result, and a
 * component can call it directly when it already holds a Context.
 */
package com.ixvirex.ai_english.global.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the preferences DataStore for the injected application Context. AppModule's delegate
 * keeps one DataStore per process, so every get() returns the same instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Nothing is cached in this factory; the Context is fetched on every call.
    return provideDataStore(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  // A null from the module raises NullPointerException here.
  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
  }
}
