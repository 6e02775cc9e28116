package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppFlyoutMapper;

/**
 * Uses the data manager together with the concrete application status. All three providers are
 * resolved on each call.
 */
public final class AppFlyoutInteractor_Factory implements c_2 {
  private a_2 mapperProvider;

  private a_2 dataManagerProvider;

  private a_2 applicationStatusProvider;

  @Override
  public AppFlyoutInteractor get() {
    return new AppFlyoutInteractor((AppFlyoutMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get(), (ApplicationStatus)this.applicationStatusProvider.get());
  }
}
