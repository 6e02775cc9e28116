/*
 * Builds an OnlineFormDataManager on each get() from six raw providers: the Firebase
 * configuration, the application status, an AutoDisableManager, the app-container decorator, a
 * sender and a coroutine scope. Each is resolved once per call in that order and cast to the
 * constructor's parameter type, so a wrongly bound provider fails only at its cast.
 */
package com.quavodex.ses.scspt.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.push.FirebaseConfig;

public final class OnlineFormDataManager_Factory implements Factory {
  private Provider firebaseConfigProvider;
  private Provider applicationStatusProvider;
  private Provider autoDisableManagerProvider;
  private Provider appContainersManagerProvider;
  private Provider senderProvider;
  private Provider scopeProvider;

  public OnlineFormDataManager_Factory(Provider firebaseConfigProvider, Provider applicationStatusProvider, Provider autoDisableManagerProvider, Provider appContainersManagerProvider, Provider senderProvider, Provider scopeProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.autoDisableManagerProvider = autoDisableManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.senderProvider = senderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OnlineFormDataManager get() {
    FirebaseConfig config = (FirebaseConfig) firebaseConfigProvider.get();
    // The status is cast to the IApplicationStatus interface, whereas AutoDisableManager_Factory
    // casts its status to the concrete ApplicationStatus, so a binding that satisfies this line
    // need not satisfy that one.
    IApplicationStatus status = (IApplicationStatus) applicationStatusProvider.get();
    AutoDisableManager autoDisableManager = (AutoDisableManager) autoDisableManagerProvider.get();
    AppContainerDecorator decorator = (AppContainerDecorator) appContainersManagerProvider.get();
    Sender sender = (Sender) senderProvider.get();
    CoroutineScope scope = (CoroutineScope) scopeProvider.get();
    return new OnlineFormDataManager(config, status, autoDisableManager, decorator, sender, scope);
  }
}
