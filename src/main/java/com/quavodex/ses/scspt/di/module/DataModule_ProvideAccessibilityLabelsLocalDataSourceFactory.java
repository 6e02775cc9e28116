package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl;

/**
 * Builds a new AccessibilityLabelsLocalDataSourceImpl on every get call; this factory does not
 * cache.
 */
public final class DataModule_ProvideAccessibilityLabelsLocalDataSourceFactory implements c_2 {
    private final a_2 contextProvider;

    public DataModule_ProvideAccessibilityLabelsLocalDataSourceFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public AccessibilityLabelsLocalDataSource get() {
        Context context = (Context) this.contextProvider.get();
        DataModule.INSTANCE.getClass();
        // No null check here, unlike factories that return values from other objects.
        return new AccessibilityLabelsLocalDataSourceImpl(context);
    }
}
