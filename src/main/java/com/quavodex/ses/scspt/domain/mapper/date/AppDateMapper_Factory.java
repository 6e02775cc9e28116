package com.quavodex.ses.scspt.domain.mapper.date;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.model.DateFormatterManager;

/**
 * Combines three provider values into one AppDateMapper, and each get call reads all three again.
 */
public final class AppDateMapper_Factory implements c_2 {
    private a_2 dateFormatterManagerProvider;

    private a_2 appStatusMessageMapperProvider;

    private a_2 appInputTouchA11yModelProviderFactoryProvider;

    @Override
    public AppDateMapper get() {
        // Arguments are passed in constructor order: date formatting, then status messages, then
        // the accessibility model factory. Each cast fails with ClassCastException on a wrong
        // type.
        return new AppDateMapper(
                (DateFormatterManager) dateFormatterManagerProvider.get(),
                (AppStatusMessageMapper) appStatusMessageMapperProvider.get(),
                (AppInputTouchA11yModelProviderFactory) appInputTouchA11yModelProviderFactoryProvider.get()
        );
    }
}
