/*
 * Base BroadcastReceiver that injects the LocaleReceiver subclass's fields the first time
 * onReceive runs on an instance. The application must act as a GeneratedComponentManager, whose
 * component supplies the injector. Subclasses have their injected fields only after this onReceive
 * has run, so they must call it before using those fields.
 */
package com.quavodex.ses.scspt.ui.util;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LocaleReceiver extends BroadcastReceiver {
  /**
   * volatile lets the unsynchronized first check see a true value written under the lock by
   * another thread.
   */
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();
  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_LocaleReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  public void onReceive(final Context context, Intent intent) {
    // Double-checked locking: the cheap read skips the lock once injection is done, and the second
    // check inside stops two threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          Application applicationContext =
                  Contexts.getApplication(context.getApplicationContext());
          // Any Application that does not expose a generated component cannot provide the
          // injector, and is rejected with its class name in the message.
          if (applicationContext instanceof GeneratedComponentManager) {
            ((LocaleReceiver_GeneratedInjector)((GeneratedComponentManager<?>)applicationContext).generatedComponent())
                    .injectLocaleReceiver((LocaleReceiver)this);
          } else {
            throw new IllegalArgumentException(String.format(
                    "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                    applicationContext.getClass()));
          }
          // Set only after injection succeeds, so if it throws, the flag stays false and the next
          // onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
