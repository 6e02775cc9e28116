package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import V6.D_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class NavigationInteractor_Factory implements c_2 {
    private a_2 applicationStatusProvider;

    private a_2 keyboardInteractorProvider;

    private a_2 dataManagerProvider;

    private a_2 appContainersManagerProvider;

    private a_2 mainDispatcherProvider;

    /**
     * Argument order must match the NavigationInteractor constructor; every provider is queried on
     * each call, and a wrong binding throws ClassCastException at the cast.
     */
    @Override public NavigationInteractor get() {
        return new NavigationInteractor((ApplicationStatus) applicationStatusProvider.get(), (SoftKeyboardInteractor) keyboardInteractorProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (D_2) mainDispatcherProvider.get());
    }
}
