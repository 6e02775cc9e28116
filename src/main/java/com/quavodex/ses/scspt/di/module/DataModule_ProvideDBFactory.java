/*
 * Opens the Room database named scspDB and registers every migration that MigrationUtil lists, so
 * schema upgrades follow those migrations.
 */
package com.quavodex.ses.scspt.di.module;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.util.MigrationUtil;

import java.util.Arrays;

public final class DataModule_ProvideDBFactory implements Factory<SCSPDatabase> {
    private final Provider<Context> contextProvider;

    public DataModule_ProvideDBFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SCSPDatabase provideDB(Context context) {
        DataModule.INSTANCE.getClass();
        // Uses the application context, so the database does not hold on to a shorter-lived
        // context such as an activity.
        RoomDatabase.Builder<SCSPDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), SCSPDatabase.class, "scspDB");
        Migration[] migrations = MigrationUtil.INSTANCE.getMIGRATION_LIST();
        // Copies the list into a new array of the same length and passes it as the varargs of
        // addMigrations.
        builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
        return builder.build();
    }

    @Override
    public SCSPDatabase get() {
        // Each call builds a new database instance, and nothing in this class caches it.
        return provideDB(this.contextProvider.get());
    }
}
