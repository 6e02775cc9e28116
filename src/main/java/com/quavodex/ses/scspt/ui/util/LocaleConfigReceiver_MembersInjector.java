package com.quavodex.ses.scspt.ui.util;

import provider.Provider;

import injector.MembersInjector;

/**
 * Declares providers for a coroutine scope and a data store; they are not assigned in this class.
 */
public final class LocaleConfigReceiver_MembersInjector implements MembersInjector {
  private Provider coroutineScopeProvider;
  private Provider dataStoreProvider;
}
