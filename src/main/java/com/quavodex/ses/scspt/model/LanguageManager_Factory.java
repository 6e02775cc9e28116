/*
 * Supplies LanguageManager instances to Dagger from a DataStore, a CoroutineScope and an Android
 * Context. get() resolves each provider and hands the values to newInstance, which runs the
 * constructor. create is the static way to obtain the factory.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.datastore.core.DataStore;

public final class LanguageManager_Factory implements Factory<LanguageManager> {
  /**
   * The DataStore provider is declared without a type argument, and its value is passed to the
   * constructor as is.
   */
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  public LanguageManager_Factory(Provider<DataStore> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageManager get() {
    // DataStore first, then scope, then Context, matching constructor order. Each call resolves
    // all three again and returns a new LanguageManager.
    return newInstance(dataStoreProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static LanguageManager_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    return new LanguageManager_Factory(dataStoreProvider, coroutineScopeProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold the DataStore, scope and Context.
   */
  public static LanguageManager newInstance(DataStore dataStore, CoroutineScope coroutineScope,
      Context context) {
    return new LanguageManager(dataStore, coroutineScope, context);
  }
}
