/*
 * Builds an AppAlertInteractor from an Android Context, the AlertManager and the
 * AppContainersManager, each taken from its own provider. get() resolves them left to right in
 * constructor order and returns a new interactor on each call; the factory keeps no instance of
 * its own.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

public final class AppAlertInteractor_Factory implements Factory {
  private Provider contextProvider;

  private Provider alertManagerProvider;

  private Provider appContainersManagerProvider;

  public AppAlertInteractor_Factory(Provider contextProvider, Provider alertManagerProvider, Provider appContainersManagerProvider) {
    this.contextProvider = contextProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
  }

  @Override
  public AppAlertInteractor get() {
    return new AppAlertInteractor((Context)this.contextProvider.get(), (AlertManager)this.alertManagerProvider.get(), (AppContainersManager)this.appContainersManagerProvider.get());
  }
}
