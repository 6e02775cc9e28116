/*
 * Creates an AccessibilityLabelsLocalDataSourceImpl around the Context supplied by its provider,
 * building a new data source on each get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl;

public final class DataModule_ProvideAccessibilityLabelsLocalDataSourceFactory implements Factory {
    private final Provider contextProvider;

    public DataModule_ProvideAccessibilityLabelsLocalDataSourceFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public AccessibilityLabelsLocalDataSource get() {
        Context context = (Context) this.contextProvider.get();
        DataModule.INSTANCE.getClass();
        // No null check is needed on the result, because a constructor call cannot yield null.
        return new AccessibilityLabelsLocalDataSourceImpl(context);
    }
}
