package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import androidx.room.H_2;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.util.MigrationUtil;

import java.util.Arrays;

/**
 * Every get call builds a new database instance; sharing one depends on how this factory is
 * scoped.
 */
public final class DataModule_ProvideDBFactory implements c_2 {
    private final a_2 contextProvider;

    public DataModule_ProvideDBFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static SCSPDatabase provideDB(Context context) {
        DataModule.INSTANCE.getClass();
        // Uses the application context so the database does not hold on to a shorter-lived context
        // passed in.
        H_2 builder = r4.a_2.x(context.getApplicationContext(), SCSPDatabase.class, "scspDB");
        T2.a_2[] migrations = MigrationUtil.INSTANCE.getMIGRATION_LIST();
        // Passes a copy of the migration list, so changes to that array after this call do not
        // reach the builder.
        builder.a(Arrays.copyOf(migrations, migrations.length));
        return (SCSPDatabase) builder.b();
    }

    @Override
    public SCSPDatabase get() {
        return provideDB((Context) this.contextProvider.get());
    }
}
