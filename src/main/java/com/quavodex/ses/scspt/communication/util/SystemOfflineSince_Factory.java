/*
 * Produces a new SystemOfflineSince each time get() runs, wiring it to a ConnectionQualityStatus,
 * a DataStore, a Clock and a CoroutineScope drawn from four providers.
 */
package com.quavodex.ses.scspt.communication.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;

import androidx.datastore.core.DataStore;

public final class SystemOfflineSince_Factory implements Factory { private Provider connectionQualityStatusProvider ; private Provider dataStoreProvider ; private Provider clockProvider ; private Provider coroutineScopeProvider ;
public SystemOfflineSince_Factory ( Provider connectionQualityStatusProvider , Provider dataStoreProvider , Provider clockProvider , Provider coroutineScopeProvider ) {
this.connectionQualityStatusProvider = connectionQualityStatusProvider ;
this.dataStoreProvider = dataStoreProvider ;
this.clockProvider = clockProvider ;
this.coroutineScopeProvider = coroutineScopeProvider ;
}
@Override
public SystemOfflineSince get ( ) {
// Each provider is asked once per call, in constructor order. Because the Provider fields are raw,
// a type mismatch surfaces only as a ClassCastException at these casts.
return
new SystemOfflineSince (
(ConnectionQualityStatus) connectionQualityStatusProvider .get ( ) ,
(DataStore) dataStoreProvider .get ( ) ,
(Clock) clockProvider .get ( ) ,
(CoroutineScope) coroutineScopeProvider .get ( ) );
}
}
