package com.quavodex.ses.scspt.ui.util;

import androidx.datastore.core.DataStore;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Injects a coroutine scope and a data store into a LocaleConfigReceiver.
 */
public final class LocaleConfigReceiver_MembersInjector implements MembersInjector<LocaleConfigReceiver> {
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<DataStore> dataStoreProvider;

  public LocaleConfigReceiver_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore> dataStoreProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<LocaleConfigReceiver> create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore> dataStoreProvider) {
    return new LocaleConfigReceiver_MembersInjector(coroutineScopeProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(LocaleConfigReceiver instance) {
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver.coroutineScope")
  public static void injectCoroutineScope(LocaleConfigReceiver instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver.dataStore")
  public static void injectDataStore(LocaleConfigReceiver instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
