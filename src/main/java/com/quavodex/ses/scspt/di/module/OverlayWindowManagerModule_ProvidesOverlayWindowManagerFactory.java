/*
 * Produces the overlay window manager by building a DefaultOverlayWindowManager from three
 * provided parts: an ActivityLifecycleAwareInteractor, the async-running notifier and a coroutine
 * scope. Each get() call builds a new manager from whatever the providers return at that moment.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.ui.DefaultOverlayWindowManager;
import com.quavodex.ses.scspt.ui.OverlayWindowManager;

public final class OverlayWindowManagerModule_ProvidesOverlayWindowManagerFactory implements Factory {
  private OverlayWindowManagerModule module;

  private Provider contextProvider;

  private Provider asyncRunningNotifierProvider;

  private Provider coroutineScopeProvider;

  public OverlayWindowManagerModule_ProvidesOverlayWindowManagerFactory(Provider contextProvider, Provider asyncRunningNotifierProvider, Provider coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.asyncRunningNotifierProvider = asyncRunningNotifierProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OverlayWindowManager get() {
    // The provider stored as contextProvider yields an ActivityLifecycleAwareInteractor, not a
    // Context. A binding of any other type fails at this cast.
    ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor)this.contextProvider.get();
    AppDesktopAsyncRunningNotifier asyncRunningNotifier = (AppDesktopAsyncRunningNotifier)this.asyncRunningNotifierProvider.get();
    CoroutineScope coroutineScope = (CoroutineScope)this.coroutineScopeProvider.get();
    // The scope is passed through as received; this factory neither creates nor cancels it.
    return new DefaultOverlayWindowManager(interactor, asyncRunningNotifier, coroutineScope);
  }
}
