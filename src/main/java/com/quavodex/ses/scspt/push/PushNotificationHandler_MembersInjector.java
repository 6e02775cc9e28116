/*
 * Fills the firebaseConfig and workManager fields of an existing PushNotificationHandler.
 * injectMembers resolves each provider and hands the value to a static setter, which writes the
 * field directly, so those fields must be accessible from this package. This class does not set
 * either field until injectMembers runs.
 */
package com.quavodex.ses.scspt.push;

import androidx.work.WorkManager;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PushNotificationHandler_MembersInjector implements MembersInjector<PushNotificationHandler> {
  private final Provider<FirebaseConfig> firebaseConfigProvider;
  private final Provider<WorkManager> workManagerProvider;

  public PushNotificationHandler_MembersInjector(Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<WorkManager> workManagerProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<PushNotificationHandler> create(Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PushNotificationHandler_MembersInjector(firebaseConfigProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(PushNotificationHandler instance) {
    // firebaseConfig is assigned before workManager; each provider is asked once per call, so a
    // second call replaces both fields with fresh results.
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * The annotation names the handler field this setter writes.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.push.PushNotificationHandler.firebaseConfig")
  public static void injectFirebaseConfig(PushNotificationHandler instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.push.PushNotificationHandler.workManager")
  public static void injectWorkManager(PushNotificationHandler instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
