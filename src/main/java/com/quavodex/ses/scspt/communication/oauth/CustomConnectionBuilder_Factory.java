/*
 * Returns a new CustomConnectionBuilder from each get() call; it needs no injected dependencies.
 */
package com.quavodex.ses.scspt.communication.oauth;

import dagger.internal.Factory;

public final class CustomConnectionBuilder_Factory implements Factory {
@Override
public CustomConnectionBuilder get ( ) {
return
new CustomConnectionBuilder ( ) ;
}
/**
 * Keeps a single factory instance, created when this holder class is first initialized.
 */
public static final class InstanceHolder {
private static final CustomConnectionBuilder_Factory INSTANCE = new CustomConnectionBuilder_Factory ( ) ;
}
}
