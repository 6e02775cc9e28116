/*
 * Supplies the application's dependency container and fills the application's injected members
 * before its own startup code runs. The container is built lazily through the supplier handed to
 * ApplicationComponentManager, and onCreate injects through hiltInternalInject.
 */
package com.quavodex.ses.scspt;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link SCSPApplication}: builds the singleton component on first use and
 * injects the application before its own onCreate runs.
 */
public abstract class Hilt_SCSPApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the members are injected at most once, even if it is called
   * again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs when the manager needs the component; the context module gets this application so the
      // graph can provide it as its Context.
      DaggerSCSPApplication_HiltComponents_SingletonC.Builder builder = DaggerSCSPApplication_HiltComponents_SingletonC.builder();
      builder.applicationContextModule(new ApplicationContextModule(Hilt_SCSPApplication.this));
      return builder.build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so a subclass's onCreate, which must call this one,
    // already sees its injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((SCSPApplication_GeneratedInjector) generatedComponent()).injectSCSPApplication(UnsafeCasts.<SCSPApplication>unsafeCast(this));
    }
  }
}
