/*
 * Injects a LocaleReceiver's two fields, a preferences DataStore and a CoroutineScope, from the
 * providers held by this injector. injectMembers fetches one value from each provider and passes
 * it to the matching static setter. Those setters assign the receiver's fields directly. The
 * setters are public, so a single field can also be set on its own.
 */
package com.quavodex.ses.scspt.ui.util;

import androidx.datastore.core.DataStore;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.preferences.core.Preferences;

public final class LocaleReceiver_MembersInjector implements MembersInjector<LocaleReceiver> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LocaleReceiver_MembersInjector(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<LocaleReceiver> create(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LocaleReceiver_MembersInjector(dataStoreProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(LocaleReceiver instance) {
    injectDataStore(instance, dataStoreProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleReceiver.dataStore")
  public static void injectDataStore(LocaleReceiver instance, DataStore<Preferences> dataStore) {
    instance.dataStore = dataStore;
  }

  /**
   * The annotation must name the receiver's real field. Changing that field's name or type means
   * updating this string and the parameter type together.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.LocaleReceiver.coroutineScope")
  public static void injectCoroutineScope(LocaleReceiver instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
