package com.quavodex.ses.scspt.core;

import K6.c_2;

import V6.J_2;

import com.quavodex.ses.scspt.singletons.AppContainersManager;

/**
 * Builds AppDesktopAsyncRunningNotifier with the container manager and the coroutine scope it runs
 * in.
 */
public final class AppDesktopAsyncRunningNotifier_Factory implements c_2 { private M6.a_2 appContainersManagerProvider ; private M6.a_2 coroutineScopeProvider ;
@Override
public AppDesktopAsyncRunningNotifier get ( ) {
return
new AppDesktopAsyncRunningNotifier (
(AppContainersManager) appContainersManagerProvider .get ( ) ,
(J_2) coroutineScopeProvider .get ( ) );
}
}
