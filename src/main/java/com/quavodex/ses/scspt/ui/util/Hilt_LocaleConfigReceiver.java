/*
 * Base receiver that, on the first broadcast it handles, finds the application's component and
 * asks it to inject this object as a LocaleConfigReceiver. Double-checked locking on a volatile
 * flag limits injection to one successful run per instance, even when broadcasts overlap.
 */
package com.quavodex.ses.scspt.ui.util;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_LocaleConfigReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          boolean isComponentOwner = application instanceof GeneratedComponentManager;
          Class applicationClass = application.getClass();
          // Fails fast when the application does not own a component. The message names the actual
          // application class, which makes the misconfiguration easy to spot.
          if (!isComponentOwner) {
            throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                + applicationClass);
          }
          GeneratedComponentManager<?> componentOwner = (GeneratedComponentManager<?>) application;
          LocaleConfigReceiver_GeneratedInjector injector = ((LocaleConfigReceiver_GeneratedInjector) componentOwner.generatedComponent());
          injector.injectLocaleConfigReceiver((LocaleConfigReceiver) this);
          // Set only after injection returns, so if injection throws, the next broadcast tries
          // again.
          injected = true;
        }
      }
    }
  }
}
