/*
 * Registers ScspModel for a ViewModel map multibinding. KeyModule adds the ScspModel class name to
 * a set of strings. BindsModule puts ScspModel into a map of ViewModel keyed by that same name.
 */
package com.quavodex.ses.scspt.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A collection of internal Hilt modules that helps the Hilt processor generate code for map multibinding.
 */
public final class ScspModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quavodex.ses.scspt.model.ScspModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey matches the string that KeyModule.provide adds, so renaming or moving
     * ScspModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.quavodex.ses.scspt.model.ScspModel")
    public abstract ViewModel binds(ScspModel vm);
  }

  private ScspModel_HiltModules() {
  }
}
