/*
 * Builds an AppDateMapper from three Dagger providers: one for a DateFormatterManager, one for an
 * AppStatusMessageMapper and one for an AppInputTouchA11yModelProviderFactory. The constructor
 * only stores the providers. Each get() call resolves all three again and passes them to a new
 * mapper.
 */
package com.quavodex.ses.scspt.domain.mapper.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class AppDateMapper_Factory implements Factory {
    private Provider dateFormatterManagerProvider;

    private Provider appStatusMessageMapperProvider;

    private Provider appInputTouchA11yModelProviderFactoryProvider;

    /**
     * Argument order must match the fields, because get() casts each field's value to a fixed
     * type. Swapping two providers still compiles but fails when get() runs.
     */
    public AppDateMapper_Factory(Provider dateFormatterManagerProvider, Provider appStatusMessageMapperProvider, Provider appInputTouchA11yModelProviderFactoryProvider) {
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.appStatusMessageMapperProvider = appStatusMessageMapperProvider;
        this.appInputTouchA11yModelProviderFactoryProvider = appInputTouchA11yModelProviderFactoryProvider;
    }

    @Override
    public AppDateMapper get() {
        // Values are resolved in the order the mapper's constructor takes them. A mismatched
        // provider throws ClassCastException at this point.
        return new AppDateMapper(
                (DateFormatterManager) dateFormatterManagerProvider.get(),
                (AppStatusMessageMapper) appStatusMessageMapperProvider.get(),
                (AppInputTouchA11yModelProviderFactory) appInputTouchA11yModelProviderFactoryProvider.get()
        );
    }
}
