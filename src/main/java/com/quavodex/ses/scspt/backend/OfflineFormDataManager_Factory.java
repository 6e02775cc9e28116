/*
 * Builds an OfflineFormDataManager on each get() from five raw providers, casting each result
 * before passing it to the constructor. The offline manager is handed an OnlineFormDataManager, so
 * building one here first builds or fetches an online manager, which in turn needs an
 * AutoDisableManager.
 */
package com.quavodex.ses.scspt.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class OfflineFormDataManager_Factory implements Factory {
  private Provider onlineFormDataManagerProvider;
  private Provider appContainersManagerProvider;
  private Provider senderProvider;
  private Provider offlineFormBlockContainerManagerProvider;
  private Provider alertManagerProvider;

  /**
   * Parameters are stored by position; the provider named appContainersManagerProvider must yield
   * an AppContainerDecorator, or get() fails at its cast.
   */
  public OfflineFormDataManager_Factory(Provider onlineFormDataManagerProvider, Provider appContainersManagerProvider, Provider senderProvider, Provider offlineFormBlockContainerManagerProvider, Provider alertManagerProvider) {
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.senderProvider = senderProvider;
    this.offlineFormBlockContainerManagerProvider = offlineFormBlockContainerManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  @Override
  public OfflineFormDataManager get() {
    // Resolved first; if this provider throws, the decorator, sender, block-container and alert
    // providers are never asked.
    OnlineFormDataManager onlineManager = (OnlineFormDataManager) onlineFormDataManagerProvider.get();
    AppContainerDecorator decorator = (AppContainerDecorator) appContainersManagerProvider.get();
    Sender sender = (Sender) senderProvider.get();
    OfflineFormBlockContainerManager blockContainerManager = (OfflineFormBlockContainerManager) offlineFormBlockContainerManagerProvider.get();
    AlertManager alertManager = (AlertManager) alertManagerProvider.get();
    return new OfflineFormDataManager(onlineManager, decorator, sender, blockContainerManager, alertManager);
  }
}
