/*
 * Builds a DataManagerProxy from the application status and both form data managers, fetching each
 * from its raw provider on every get() and casting it to the type the constructor expects. It
 * takes the same first three inputs, in the same order, as DataManagerProviderImpl_Factory, but
 * none of the controllers.
 */
package com.quavodex.ses.scspt.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class DataManagerProxy_Factory implements Factory {
  private Provider applicationStatusProvider;
  private Provider offlineFormDataManagerProvider;
  private Provider onlineFormDataManagerProvider;

  public DataManagerProxy_Factory(Provider applicationStatusProvider, Provider offlineFormDataManagerProvider, Provider onlineFormDataManagerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
  }

  @Override
  public DataManagerProxy get() {
    IApplicationStatus status = (IApplicationStatus) applicationStatusProvider.get();
    OfflineFormDataManager offlineManager = (OfflineFormDataManager) offlineFormDataManagerProvider.get();
    OnlineFormDataManager onlineManager = (OnlineFormDataManager) onlineFormDataManagerProvider.get();
    return new DataManagerProxy(status, offlineManager, onlineManager);
  }
}
