package com.quavodex.ses.scspt.communication.model;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds an ArdRequestController from three providers; each call asks every provider again, so
 * instance sharing depends on provider scoping.
 */
public final class ArdRequestController_Factory implements c_2 { private a_2 appContainersManagerProvider ; private a_2 connConfigProvider ; private a_2 oAuthProvider ;
@Override
public ArdRequestController get ( ) {
return
new ArdRequestController (
(AppContainerDecorator) appContainersManagerProvider .get ( ) ,
(ConnConfig) connConfigProvider .get ( ) ,
(OAuth) oAuthProvider .get ( ) );
}
}
