package com.quavodex.ses.scspt.ui.util;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import dagger.MembersInjector;

/**
 * Holds the providers for the DataStore and coroutine scope fields of LocaleReceiver.
 */
public final class LocaleReceiver_MembersInjector implements MembersInjector<LocaleReceiver> {
  private Provider<DataStore<Preferences>> dataStoreProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;
}
