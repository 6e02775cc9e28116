/*
 * Builds the app's preferences DataStore. createPreferencesDataStore combines a corruption
 * handler, an import from shared preferences, an IO-bound scope and a file supplier in
 * PreferenceDataStoreFactory.create, and get only passes in the Context from its provider. The
 * shared-preferences migration removes the keys it has moved, so later runs find nothing left to
 * import.
 */
package com.quavodex.ses.scspt.di.module;

import android.content.Context;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DataModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final Provider<Context> appContextProvider;

    public DataModule_ProvidePreferencesDataStoreFactory(Provider<Context> provider) {
        this.appContextProvider = provider;
    }

    public static DataStore<Preferences> createPreferencesDataStore(Context context) {
        DataModule.INSTANCE.getClass();
        PreferencesDataStoreMigration produceNewData = PreferencesDataStoreMigration.INSTANCE;
        // If the stored file cannot be read, the handler replaces its contents with what
        // PreferencesDataStoreMigration.INSTANCE produces, instead of failing every later read.
        ReplaceFileCorruptionHandler<Preferences> corruptionHandler = new ReplaceFileCorruptionHandler<>(produceNewData);
        // One migration is registered, which moves the keys of the "preferences" shared preferences.
        List<DataMigration<Preferences>> migrations = CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, "preferences"));
        // File work runs on the IO dispatcher, combined with a supervisor job in the scope's context.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // Supplies the file location through PreferencesDataStoreFactory. This class is not
        // imported, so it comes from this package and is distinct from the library's
        // PreferenceDataStoreFactory used on the next line.
        PreferencesDataStoreFactory produceFile = new PreferencesDataStoreFactory(context);
        // DataStore runs the listed migrations before the first read or write completes.
        return PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, migrations, scope, produceFile);
    }

    @Override
    public DataStore<Preferences> get() {
        // Every call creates a new DataStore with its own scope, and nothing in this class caches
        // them.
        return createPreferencesDataStore(this.appContextProvider.get());
    }
}
