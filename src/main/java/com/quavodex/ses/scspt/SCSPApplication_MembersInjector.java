package com.quavodex.ses.scspt;

import provider.Provider;

import injector.MembersInjector;

/**
 * Holds one provider per injected application field; each provider is read at injection time, not
 * when this injector is built.
 */
public final class SCSPApplication_MembersInjector implements MembersInjector {
  private Provider loggingManagerProvider;
  private Provider serviceSenderProvider;
  private Provider imageInteractorProvider;
  private Provider workerFactoryProvider;
  private Provider configurationChangedDispatcherProvider;
  private Provider networkConnectionManagerImplProvider;
  private Provider networkConnectionManagerContextProvider;
  private Provider activityLifecycleAwareInteractorProvider;
  private Provider pinTimeoutInteractorProvider;
}
