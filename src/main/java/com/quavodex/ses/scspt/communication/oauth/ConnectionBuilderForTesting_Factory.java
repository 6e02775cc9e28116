/*
 * Creates a fresh ConnectionBuilderForTesting on every get() call, with no dependencies to
 * resolve.
 */
package com.quavodex.ses.scspt.communication.oauth;

import dagger.internal.Factory;

public final class ConnectionBuilderForTesting_Factory implements Factory {
@Override
public ConnectionBuilderForTesting get ( ) {
return
new ConnectionBuilderForTesting ( ) ;
}
/**
 * Holds one shared factory, built the first time this holder class is initialized.
 */
public static final class InstanceHolder {
private static final ConnectionBuilderForTesting_Factory INSTANCE = new ConnectionBuilderForTesting_Factory ( ) ;
}
}
