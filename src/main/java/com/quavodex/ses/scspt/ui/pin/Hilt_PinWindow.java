/*
 * Base of the PIN overlay window that ties it to a fragment-scoped dependency component. The
 * component manager is created lazily, under a lock, on the first generatedComponent call.
 * Attaching wraps the host context once, marks the window injected and casts the component to
 * PinWindow_GeneratedInjector. getContext and onGetLayoutInflater hand out that wrapped context so
 * views resolve through the component, and the default view model factory is routed through the
 * same component.
 */
package com.quavodex.ses.scspt.ui.pin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavodex.ses.scspt.ui.ComposeOverlayWindow;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Hilt base class of {@link PinWindow}: provides the fragment component and the context wrapping it.
 */
public abstract class Hilt_PinWindow extends ComposeOverlayWindow implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach so the injector cast runs once, even when both onAttach overloads are
   * called.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; while false, getContext returns null
   * whenever the fragment itself has no context.
   */
  private boolean disableGetContextFix;

  public Hilt_PinWindow(final int layoutRes, final Function1 onViewCreatedCallback, final Function1 onDestroyCallback) {
    super(layoutRes, onViewCreatedCallback, onDestroyCallback);
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null; unless the fix is disabled, null is returned
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // PinWindow has no members to inject; the component only has to implement its injector
      PinWindow_GeneratedInjector injector = (PinWindow_GeneratedInjector) generatedComponent();
      Objects.requireNonNull(injector);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach with no wrapper passes, and so does a later attach to the activity the
    // existing wrapper came from; a different activity fails the check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // PinWindow has no members to inject; the component only has to implement its injector
      PinWindow_GeneratedInjector injector = (PinWindow_GeneratedInjector) generatedComponent();
      Objects.requireNonNull(injector);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component wrapper, so views inflated by this window see the
    // same injection context.
    return inflator.cloneInContext(FragmentComponentManager.createContextWrapper(inflator, this));
  }

  public final void ensureComponentContext() {
    // The wrapper is built once; later calls keep the first wrapper and the first reading of the
    // fix flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
