/*
 * Fills three fields of an existing LocaleConfigReceiver: its coroutine scope, its DataStore and
 * its language manager. The constructor and the static create method only store the three
 * providers. injectMembers then reads each provider once per call and passes the value to the
 * matching static setter. The setters assign the fields directly, so they can also be called on
 * their own, for example with hand-built values.
 */
package com.quavodex.ses.scspt.ui.util;

import androidx.datastore.core.DataStore;
import com.quavodex.ses.scspt.model.LanguageManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Injects a coroutine scope, a data store and a language manager into a LocaleConfigReceiver.
 */
public final class LocaleConfigReceiver_MembersInjector implements MembersInjector<LocaleConfigReceiver> {
  private final Provider<CoroutineScope> coroutineScopeProvider;
  /**
   * The DataStore is held as a raw type, so nothing here checks what kind of data it stores.
   */
  private final Provider<DataStore> dataStoreProvider;
  private final Provider<LanguageManager> languageManagerProvider;

  public LocaleConfigReceiver_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore> dataStoreProvider, Provider<LanguageManager> languageManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<LocaleConfigReceiver> create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore> dataStoreProvider, Provider<LanguageManager> languageManagerProvider) {
    return new LocaleConfigReceiver_MembersInjector(coroutineScopeProvider, dataStoreProvider, languageManagerProvider);
  }

  @Override
  public void injectMembers(LocaleConfigReceiver instance) {
    // The fields are set in a fixed order: scope first, then data store, then language manager. If
    // a later provider throws, the fields already assigned keep their new values while the rest
    // stay unset.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver.coroutineScope")
  public static void injectCoroutineScope(LocaleConfigReceiver instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver.dataStore")
  public static void injectDataStore(LocaleConfigReceiver instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver.languageManager")
  public static void injectLanguageManager(LocaleConfigReceiver instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
