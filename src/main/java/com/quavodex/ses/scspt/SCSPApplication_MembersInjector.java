/*
 * Fills the injected fields of an SCSPApplication from nine providers. The constructor and create
 * only store the providers; nothing is resolved until injectMembers runs, which calls get() on
 * each provider once and hands the result to the matching static inject method. Those static
 * methods assign straight to the application's fields, so the fields must stay visible within this
 * package, and each can also be called alone to set a single field.
 */
package com.quavodex.ses.scspt;

import javax.inject.Provider;

import dagger.MembersInjector;
import androidx.work.WorkerFactory;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl;
import com.quavodex.ses.scspt.communication.ServiceSender;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.CoilImageInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.ui.util.configuration.ConfigurationChangedDispatcher;
import dagger.internal.InjectedFieldSignature;

/**
 * One injector can serve repeated injectMembers calls; each call asks every provider again, so an
 * unscoped binding yields a fresh object per call.
 */
public final class SCSPApplication_MembersInjector implements MembersInjector<SCSPApplication> {
  /**
   * Each provider fills the SCSPApplication field whose name precedes Provider, for example
   * imageInteractorProvider fills imageInteractor; all are final, so the sources cannot change
   * after construction.
   */
  private final Provider<LoggingManager> loggingManagerProvider;
  private final Provider<ServiceSender> serviceSenderProvider;
  private final Provider<CoilImageInteractor> imageInteractorProvider;
  private final Provider<WorkerFactory> workerFactoryProvider;
  private final Provider<ConfigurationChangedDispatcher> configurationChangedDispatcherProvider;
  private final Provider<NetworkConnectionManagerImpl> networkConnectionManagerImplProvider;
  private final Provider<NetworkConnectionManagerContext> networkConnectionManagerContextProvider;
  private final Provider<ActivityLifecycleAwareInteractor> activityLifecycleAwareInteractorProvider;
  private final Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider;


  /**
   * No null checks here: a null provider fails only later, with a NullPointerException on its
   * get() inside injectMembers.
   */
  public SCSPApplication_MembersInjector(Provider<LoggingManager> loggingManagerProvider,
      Provider<ServiceSender> serviceSenderProvider,
      Provider<CoilImageInteractor> imageInteractorProvider,
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<ConfigurationChangedDispatcher> configurationChangedDispatcherProvider,
      Provider<NetworkConnectionManagerImpl> networkConnectionManagerImplProvider,
      Provider<NetworkConnectionManagerContext> networkConnectionManagerContextProvider,
      Provider<ActivityLifecycleAwareInteractor> activityLifecycleAwareInteractorProvider,
      Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider) {
    this.loggingManagerProvider = loggingManagerProvider;
    this.serviceSenderProvider = serviceSenderProvider;
    this.imageInteractorProvider = imageInteractorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.configurationChangedDispatcherProvider = configurationChangedDispatcherProvider;
    this.networkConnectionManagerImplProvider = networkConnectionManagerImplProvider;
    this.networkConnectionManagerContextProvider = networkConnectionManagerContextProvider;
    this.activityLifecycleAwareInteractorProvider = activityLifecycleAwareInteractorProvider;
    this.pinTimeoutInteractorProvider = pinTimeoutInteractorProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor; the distinct
   * generic types let the compiler reject a provider passed in the wrong position.
   */
  public static MembersInjector<SCSPApplication> create(Provider<LoggingManager> loggingManagerProvider,
      Provider<ServiceSender> serviceSenderProvider,
      Provider<CoilImageInteractor> imageInteractorProvider,
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<ConfigurationChangedDispatcher> configurationChangedDispatcherProvider,
      Provider<NetworkConnectionManagerImpl> networkConnectionManagerImplProvider,
      Provider<NetworkConnectionManagerContext> networkConnectionManagerContextProvider,
      Provider<ActivityLifecycleAwareInteractor> activityLifecycleAwareInteractorProvider,
      Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider) {
    return new SCSPApplication_MembersInjector(loggingManagerProvider, serviceSenderProvider, imageInteractorProvider, workerFactoryProvider, configurationChangedDispatcherProvider, networkConnectionManagerImplProvider, networkConnectionManagerContextProvider, activityLifecycleAwareInteractorProvider, pinTimeoutInteractorProvider);
  }

  @Override
  public void injectMembers(SCSPApplication instance) {
    // Fields are set one at a time in this order; if a provider's get() throws, the fields before
    // it are already assigned and the later ones keep their previous values, leaving the
    // application partly injected.
    injectLoggingManager(instance, loggingManagerProvider.get());
    injectServiceSender(instance, serviceSenderProvider.get());
    injectImageInteractor(instance, imageInteractorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectConfigurationChangedDispatcher(instance, configurationChangedDispatcherProvider.get());
    // The Impl and Context network managers come from separate providers, so whether they are the
    // same object depends on how each is bound.
    injectNetworkConnectionManagerImpl(instance, networkConnectionManagerImplProvider.get());
    injectNetworkConnectionManagerContext(instance, networkConnectionManagerContextProvider.get());
    injectActivityLifecycleAwareInteractor(instance, activityLifecycleAwareInteractorProvider.get());
    // Resolved last; reordering these lines changes the order in which any unscoped dependencies
    // are constructed.
    injectPinTimeoutInteractor(instance, pinTimeoutInteractorProvider.get());
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.loggingManager")
  public static void injectLoggingManager(SCSPApplication instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.serviceSender")
  public static void injectServiceSender(SCSPApplication instance, ServiceSender serviceSender) {
    instance.serviceSender = serviceSender;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.imageInteractor")
  public static void injectImageInteractor(SCSPApplication instance, CoilImageInteractor imageInteractor) {
    instance.imageInteractor = imageInteractor;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.workerFactory")
  public static void injectWorkerFactory(SCSPApplication instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.configurationChangedDispatcher")
  public static void injectConfigurationChangedDispatcher(SCSPApplication instance, ConfigurationChangedDispatcher configurationChangedDispatcher) {
    instance.configurationChangedDispatcher = configurationChangedDispatcher;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.networkConnectionManagerImpl")
  public static void injectNetworkConnectionManagerImpl(SCSPApplication instance, NetworkConnectionManagerImpl networkConnectionManagerImpl) {
    instance.networkConnectionManagerImpl = networkConnectionManagerImpl;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.networkConnectionManagerContext")
  public static void injectNetworkConnectionManagerContext(SCSPApplication instance, NetworkConnectionManagerContext networkConnectionManagerContext) {
    instance.networkConnectionManagerContext = networkConnectionManagerContext;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.activityLifecycleAwareInteractor")
  public static void injectActivityLifecycleAwareInteractor(SCSPApplication instance, ActivityLifecycleAwareInteractor activityLifecycleAwareInteractor) {
    instance.activityLifecycleAwareInteractor = activityLifecycleAwareInteractor;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.SCSPApplication.pinTimeoutInteractor")
  public static void injectPinTimeoutInteractor(SCSPApplication instance, PinTimeoutInteractor pinTimeoutInteractor) {
    instance.pinTimeoutInteractor = pinTimeoutInteractor;
  }
}
