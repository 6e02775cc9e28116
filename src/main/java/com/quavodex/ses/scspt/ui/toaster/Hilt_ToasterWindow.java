/*
 * Base for ToasterWindow that adds dependency-injection support to a ComposeOverlayWindow and
 * handles it through fragment hooks. A FragmentComponentManager is created lazily on the first
 * call to generatedComponent(). getContext() and onGetLayoutInflater() return context wrappers
 * built by that manager, so views inflated under this window reach the component. Both onAttach
 * overloads make sure the wrapper exists and then, guarded by the injected flag, fetch the
 * component's injector at most once per instance. The window sizing arguments pass straight
 * through to the superclass.
 */
package com.quavodex.ses.scspt.ui.toaster;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quavodex.ses.scspt.ui.ComposeOverlayWindow;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ToasterWindow extends ComposeOverlayWindow implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureComponentContext and reused after that. It wraps whatever context the
   * superclass reported at that first moment.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ToasterWindow(int windowWidth, Function1 onCreateContentOffset,
      Function1 onCreateWindowHeight) {
    super(windowWidth, onCreateContentOffset, onCreateWindowHeight);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets the unsynchronised first check see a fully
    // built manager, and the inner check stops two threads that both passed the first check from
    // creating two managers.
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
    // When the superclass has no context yet, this returns null rather than building a wrapper.
    // That changes only if the flag recorded by ensureComponentContext says this behaviour is
    // disabled.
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

  /**
   * Only the first call, made while componentContext is null, builds the wrapper and reads the
   * flag. Later calls do nothing, so the wrapper is never rebuilt for a new context.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ToasterWindow_GeneratedInjector injector = (ToasterWindow_GeneratedInjector) generatedComponent();
      ToasterWindow uncheckedThis = (ToasterWindow) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity, because a wrapper kept from an earlier
    // attach would still point at the old activity.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ToasterWindow_GeneratedInjector injector = (ToasterWindow_GeneratedInjector) generatedComponent();
      ToasterWindow uncheckedThis = (ToasterWindow) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views it inflates resolve through this
    // window's component instead of the bare parent context.
    return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
  }
}
