package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

/**
 * Each get() builds a new interactor from three providers, in the order context, alert manager,
 * containers manager.
 */
public final class AppAlertInteractor_Factory implements c_2 {
  private a_2 contextProvider;

  private a_2 alertManagerProvider;

  private a_2 appContainersManagerProvider;

  @Override
  public AppAlertInteractor get() {
    return new AppAlertInteractor((Context)this.contextProvider.get(), (AlertManager)this.alertManagerProvider.get(), (AppContainersManager)this.appContainersManagerProvider.get());
  }
}
