/*
 * Two modules share the class name string: KeyModule adds it to the set of known keys, and
 * BindsModule uses it as the map key for the LoginViewModel instance. Both strings must stay equal
 * to each other and to LoginViewModel's fully qualified name, or the Hilt factory cannot pair
 * them.
 */
package com.ixvirex.ai_english.global.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LoginViewModel with the Hilt view model factory: BindsModule (in ViewModelC) maps its class
 * name to the instance, KeyModule (in ActivityRetainedC) adds the name to the known keys.
 */
public final class LoginViewModel_HiltModules {
  /**
   * Holder only; the nested modules are what gets installed.
   */
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixvirex.ai_english.global.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixvirex.ai_english.global.login.LoginViewModel";
    }
  }
}
