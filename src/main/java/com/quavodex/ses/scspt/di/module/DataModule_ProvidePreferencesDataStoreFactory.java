package com.quavodex.ses.scspt.di.module;

import A3.b_2;

import K6.c_2;

import M6.a_2;

import N.r0_2;

import V6.K_2;
import V6.M_2;
import V6.Z_2;

import a7.f_2;

import android.content.Context;

import d2.H_2;
import d2.i;

import f2.e_2;

import g2.j;
import g2.k_2;
import g2.l_2;

import h2.d_2;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each get call assembles a new data store object around the file given by produceFile.
 */
public final class DataModule_ProvidePreferencesDataStoreFactory implements c_2 {
    private final a_2 appContextProvider;

    public DataModule_ProvidePreferencesDataStoreFactory(a_2 provider) {
        this.appContextProvider = provider;
    }

    /**
     * Static so the data store can be built from a Context alone.
     */
    public static d_2 createPreferencesDataStore(Context context) {
        DataModule.INSTANCE.getClass();
        DataModule$providePreferencesDataStore$1 produceNewData = DataModule$providePreferencesDataStore$1.INSTANCE;
        // On corruption the handler calls produceNewData to supply replacement data.
        r0_2 corruptionHandler = new r0_2(produceNewData);
        LinkedHashSet keySet = l_2.a;
        k_2 shouldRunMigration = new k_2(keySet, null);
        j migrate = new j(3, null);
        LinkedHashSet keysToMigrate = e_2.a;
        // One migration is registered, which reads keysToMigrate from the context, decided per run
        // by shouldRunMigration.
        List migrations = CollectionsKt.listOf(new f2.d_2(context, keysToMigrate, shouldRunMigration, migrate));
        // File work runs on the Z_2.b dispatcher, combined with M_2.b() in the scope's context.
        f_2 scope = K_2.a(Z_2.b.plus(M_2.b()));
        DataModule$providePreferencesDataStore$2 produceFile = new DataModule$providePreferencesDataStore$2(context);
        h2.j serializer = h2.j.a;
        b_2 fileProducer = new b_2(4, produceFile);
        // The migrations run as an init task, so they finish before the store serves data.
        List initTasks = CollectionsKt.listOf(new d2.d_2(migrations, null));
        H_2 dataStore = new H_2(fileProducer, serializer, initTasks, corruptionHandler, scope);
        return new d_2(dataStore);
    }

    @Override
    public i get() {
        return createPreferencesDataStore((Context) this.appContextProvider.get());
    }
}
