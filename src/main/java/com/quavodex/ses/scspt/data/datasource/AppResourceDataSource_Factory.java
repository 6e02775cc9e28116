/*
 * Supplies AppResourceDataSource instances by resolving its application status, desktop notifier
 * and coroutine scope from providers each time get is called.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class AppResourceDataSource_Factory implements Factory<AppResourceDataSource> {
  private Provider<ApplicationStatus> applicationStatusProvider;

  private Provider<AppDesktopAsyncRunningNotifier> initDesktopNotifierProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public AppResourceDataSource_Factory(Provider<ApplicationStatus> applicationStatusProvider,
      Provider<AppDesktopAsyncRunningNotifier> initDesktopNotifierProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.initDesktopNotifierProvider = initDesktopNotifierProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppResourceDataSource get() {
    // Java evaluates arguments left to right, so the application status is resolved first, then
    // the notifier, then the scope. A new AppResourceDataSource is built on every call, so whether
    // the instances share dependencies depends on how the three providers are bound.
    return new AppResourceDataSource(applicationStatusProvider.get(), initDesktopNotifierProvider.get(), coroutineScopeProvider.get());
  }
}
