package com.quavodex.ses.scspt.communication.util;

import K6.c_2;

import M6.a_2;

import V6.J_2;

import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;

import d2.i;

/**
 * Builds SystemOfflineSince from connection status, a data store, a clock and a coroutine scope.
 */
public final class SystemOfflineSince_Factory implements c_2 { private a_2 connectionQualityStatusProvider ; private a_2 dataStoreProvider ; private a_2 clockProvider ; private a_2 coroutineScopeProvider ;
@Override
public SystemOfflineSince get ( ) {
// The argument order must match the constructor's parameter order, since the casts are unchecked
// until run time.
return
new SystemOfflineSince (
(ConnectionQualityStatus) connectionQualityStatusProvider .get ( ) ,
(i) dataStoreProvider .get ( ) ,
(Clock) clockProvider .get ( ) ,
(J_2) coroutineScopeProvider .get ( ) );
}
}
