/*
 * Wires an ApplicationStatus from six collaborators, each pulled from its provider on every get()
 * call: a coroutine scope, the app container decorator, the connection config, an action manager,
 * a PIN manager and an IdP login manager. Nothing is cached here, so two calls give two distinct
 * ApplicationStatus objects.
 */
package com.quavodex.ses.scspt.core;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.login.IdpLoginManager;
import com.quavodex.ses.scspt.ui.pin.PinManager;

/**
 * The field appContainersManagerProvider supplies an AppContainerDecorator, as the cast in get()
 * shows.
 */
public final class ApplicationStatus_Factory implements Factory { private javax.inject.Provider coroutineProvider ; private javax.inject.Provider appContainersManagerProvider ; private javax.inject.Provider connConfigProvider ; private javax.inject.Provider actionManagerProvider ; private javax.inject.Provider pinManagerProvider ; private javax.inject.Provider idpLoginManagerProvider ;
public ApplicationStatus_Factory ( javax.inject.Provider coroutineProvider , javax.inject.Provider appContainersManagerProvider , javax.inject.Provider connConfigProvider , javax.inject.Provider actionManagerProvider , javax.inject.Provider pinManagerProvider , javax.inject.Provider idpLoginManagerProvider ) {
this.coroutineProvider = coroutineProvider ;
this.appContainersManagerProvider = appContainersManagerProvider ;
this.connConfigProvider = connConfigProvider ;
this.actionManagerProvider = actionManagerProvider ;
this.pinManagerProvider = pinManagerProvider ;
this.idpLoginManagerProvider = idpLoginManagerProvider ;
}
@Override
public ApplicationStatus get ( ) {
// Providers are read in the order listed, matching the constructor, and a value of another type
// throws ClassCastException.
return
new ApplicationStatus (
(CoroutineScope) coroutineProvider .get ( ) ,
(AppContainerDecorator) appContainersManagerProvider .get ( ) ,
(ConnConfig) connConfigProvider .get ( ) ,
(ActionManager) actionManagerProvider .get ( ) ,
(PinManager) pinManagerProvider .get ( ) ,
(IdpLoginManager) idpLoginManagerProvider .get ( ) );
}
}
