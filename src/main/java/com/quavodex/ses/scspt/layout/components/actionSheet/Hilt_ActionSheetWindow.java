package com.quavodex.ses.scspt.layout.components.actionSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Serves as the dependency injection base for ActionSheetWindow on top of ActionWindow. Attaching
 * wraps the host context and calls inject() a single time; that call casts the lazily built
 * component to ActionSheetWindow_GeneratedInjector. The wrapped context is then returned by
 * getContext and used by cloned layout inflaters, and DefaultViewModelFactories supplies the
 * ViewModel factory. The componentContext, componentManager and injected fields carry the shared
 * state.
 */
public abstract class Hilt_ActionSheetWindow extends ActionWindow implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * Declared volatile so threads reading it outside the lock never see a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so whichever onAttach overload runs second skips
   * injection, and an injection that fails is not retried.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Context context) {
    // The superclass attach comes first because initializeComponentContext wraps whatever
    // super.getContext() returns.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Uses double-checked locking: the second null check under the lock makes sure one manager is
   * created even when calls happen at the same time.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with an exception when an existing wrapper belongs to a different Activity from the
    // one now attaching; with no wrapper yet, the check passes.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Guarded by the null check, so the wrapper and the flag are fixed by the first call.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag still at its default of false, a null host context returns null instead of
    // making a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the component wrapper, so views it inflates receive that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory is passed in to DefaultViewModelFactories, and what it returns
    // is used for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The component must implement ActionSheetWindow_GeneratedInjector and this object must be an
   * ActionSheetWindow, or the casts throw ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ActionSheetWindow_GeneratedInjector) generatedComponent()).injectActionSheetWindow(
              (ActionSheetWindow) this);
    }
  }

  /**
   * Hands both callbacks unchanged to the ActionWindow constructor.
   */
  public Hilt_ActionSheetWindow(Function1<? super Window, Unit> resizeEvent, Function1<? super Map<String, ?>, Unit> actionTrigger) {
    super(resizeEvent, actionTrigger);
  }
}
