/*
 * Base class that gives an overlay window Hilt fragment behaviour. It lazily builds a
 * FragmentComponentManager, wraps the attached context through that manager, and marks injection
 * done once. Both onAttach overloads set up the component context before requesting the component.
 * getContext and onGetLayoutInflater both go through the same wrapping, so they expect the window
 * to be attached.
 */
package com.quavodex.ses.scspt.ui.login;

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

import kotlin.jvm.functions.Function1;

public abstract class Hilt_IdpLoginWindow extends ComposeOverlayWindow implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first initializeComponentContext call; after that it is reused and never
   * rebuilt.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context together with componentContext. When true, getContext returns the
   * wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
   * without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a second attach, through either overload, from repeating the injection step.
   */
  private boolean injected = false;

  public Hilt_IdpLoginWindow(int layoutRes,
      Function1 layoutView, Function1 onWindowShown) {
    super(layoutRes, layoutView, onWindowShown);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag is set before the lookup, so a failure in generatedComponent still leaves the
    // window marked as injected.
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the casts and the null check remain.
      IdpLoginWindow_GeneratedInjector injector = (IdpLoginWindow_GeneratedInjector) generatedComponent();
      IdpLoginWindow window = (IdpLoginWindow) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On the first attach the wrapper is still null and the check passes; a later attach to a
    // different activity fails the check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      IdpLoginWindow_GeneratedInjector injector = (IdpLoginWindow_GeneratedInjector) generatedComponent();
      IdpLoginWindow window = (IdpLoginWindow) this;
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so that two racing threads create only one manager.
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
  public Context getContext() {
    // When detached, returns null unless the fix is disabled, in which case it falls through to
    // the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context so that views inflated here see the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
