/*
 * Supplies InfoEmployeeInteractor objects built from three other providers: application status,
 * deputy manager and mapper. Each call to get pulls fresh values from those providers and passes
 * them to the constructor.
 */
package com.quavodex.ses.scspt.domain.interactor.inofEmployee;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.InfoEmployeeMapper;
import com.quavodex.ses.scspt.model.DeputyManager;

import javax.inject.Provider;

public final class InfoEmployeeInteractor_Factory implements Provider<InfoEmployeeInteractor> {
  private Provider<ApplicationStatus> applicationStatusProvider;

  private Provider<DeputyManager> deputyManagerProvider;

  private Provider<InfoEmployeeMapper> mapperProvider;

  public InfoEmployeeInteractor_Factory(Provider<ApplicationStatus> applicationStatusProvider, Provider<DeputyManager> deputyManagerProvider, Provider<InfoEmployeeMapper> mapperProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.deputyManagerProvider = deputyManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InfoEmployeeInteractor get() {
    return new InfoEmployeeInteractor(applicationStatusProvider.get(), deputyManagerProvider.get(), mapperProvider.get());
  }
}
