/*
 * Supplies ColorResources as a DefaultColorResources wrapped around the injected Android Context.
 * Every get() call creates a new wrapper, while the Context is whatever the provider returns.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.quavodex.ses.scspt.ui.util.ColorResources;
import com.quavodex.ses.scspt.ui.util.DefaultColorResources;

public final class ResourcesModule_ProvidesColorResourcesFactory implements Factory {
  private ResourcesModule module;

  private Provider contextProvider;

  public ResourcesModule_ProvidesColorResourcesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorResources get() {
    Context context = (Context)this.contextProvider.get();
    return new DefaultColorResources(context);
  }
}
