/*
 * The fully qualified class name links the two modules: KeyModule puts it in the key set and
 * BindsModule uses it as the map key for the HomeViewModel binding. Both strings must match each
 * other and the view model's class name for the Hilt factory to pair them.
 */
package com.ixvirex.ai_english.global.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers HomeViewModel with the Hilt view model factory: BindsModule (in ViewModelC) maps its class
 * name to the instance, KeyModule (in ActivityRetainedC) adds the name to the known keys.
 */
public final class HomeViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules matter.
   */
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixvirex.ai_english.global.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixvirex.ai_english.global.home.HomeViewModel";
    }
  }
}
