/*
 * Builds an ArdRequestController on each get() call by taking one value from each of three
 * providers and passing them, cast to their expected types, to its constructor.
 */
package com.quavodex.ses.scspt.communication.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class ArdRequestController_Factory implements Factory { private Provider appContainersManagerProvider ; private Provider connConfigProvider ; private Provider oAuthProvider ;
public ArdRequestController_Factory ( Provider appContainersManagerProvider , Provider connConfigProvider , Provider oAuthProvider ) {
this.appContainersManagerProvider = appContainersManagerProvider ;
this.connConfigProvider = connConfigProvider ;
this.oAuthProvider = oAuthProvider ;
}
@Override
public ArdRequestController get ( ) {
// Providers are read in constructor-parameter order, and a provider that returns the wrong type
// fails here with ClassCastException.
return
new ArdRequestController (
(AppContainerDecorator) appContainersManagerProvider .get ( ) ,
(ConnConfig) connConfigProvider .get ( ) ,
(OAuth) oAuthProvider .get ( ) );
}
}
