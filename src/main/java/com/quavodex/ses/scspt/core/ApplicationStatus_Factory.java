package com.quavodex.ses.scspt.core;

import K6.c_2;

import V6.J_2;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.login.IdpLoginManager;
import com.quavodex.ses.scspt.ui.pin.PinManager;

/**
 * Builds ApplicationStatus from six providers; each get resolves all of them again.
 */
public final class ApplicationStatus_Factory implements c_2 { private M6.a_2 coroutineProvider ; private M6.a_2 appContainersManagerProvider ; private M6.a_2 connConfigProvider ; private M6.a_2 actionManagerProvider ; private M6.a_2 pinManagerProvider ; private M6.a_2 idpLoginManagerProvider ;
@Override
public ApplicationStatus get ( ) {
// The casts fail at run time with ClassCastException if a provider yields the wrong type.
return
new ApplicationStatus (
(J_2) coroutineProvider .get ( ) ,
(AppContainerDecorator) appContainersManagerProvider .get ( ) ,
(ConnConfig) connConfigProvider .get ( ) ,
(ActionManager) actionManagerProvider .get ( ) ,
(PinManager) pinManagerProvider .get ( ) ,
(IdpLoginManager) idpLoginManagerProvider .get ( ) );
}
}
