/*
 * Creates an AppDesktopAsyncRunningNotifier on each get() call from an AppContainersManager and a
 * CoroutineScope supplied by two providers.
 */
package com.quavodex.ses.scspt.core;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.singletons.AppContainersManager;

public final class AppDesktopAsyncRunningNotifier_Factory implements Factory { private javax.inject.Provider appContainersManagerProvider ; private javax.inject.Provider coroutineScopeProvider ;
public AppDesktopAsyncRunningNotifier_Factory ( javax.inject.Provider appContainersManagerProvider , javax.inject.Provider coroutineScopeProvider ) {
this.appContainersManagerProvider = appContainersManagerProvider ;
this.coroutineScopeProvider = coroutineScopeProvider ;
}
@Override
public AppDesktopAsyncRunningNotifier get ( ) {
// The manager comes first and the scope second, as the constructor expects, and each value is cast
// from a raw Provider.
return
new AppDesktopAsyncRunningNotifier (
(AppContainersManager) appContainersManagerProvider .get ( ) ,
(CoroutineScope) coroutineScopeProvider .get ( ) );
}
}
