/*
 * Creates the service's component manager lazily, and both generatedComponent and inject go
 * through it. The injector is reached by casting the generated component and is applied once per
 * instance.
 */
package com.quavodex.ses.scspt.push;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link PushNotificationHandler}: injects the service in onCreate, before the
 * subclass's own onCreate code runs.
 */
public abstract class Hilt_PushNotificationHandler extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Together with the lock, volatile makes the double-checked creation hand other threads a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are already set when the
    // FirebaseMessagingService starts.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this hook. componentManager calls it at most once per instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((PushNotificationHandler_GeneratedInjector) this.generatedComponent()).injectPushNotificationHandler(UnsafeCasts.<PushNotificationHandler>unsafeCast(this));
    }
  }
}
