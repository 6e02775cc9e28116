/*
 * Creates a DailyCalendarMapper per get from a DateFormatterManager and ColorResources taken from
 * two providers.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.ui.util.ColorResources;

public final class DailyCalendarMapper_Factory implements Factory {
    private Provider colorResourcesProvider;
    private Provider formatterProvider;

    /**
     * The formatter provider comes first, matching the mapper's constructor order used in get.
     */
    public DailyCalendarMapper_Factory(Provider formatterProvider, Provider colorResourcesProvider) {
        this.formatterProvider = formatterProvider;
        this.colorResourcesProvider = colorResourcesProvider;
    }

    @Override
    public DailyCalendarMapper get() {
        // Both providers are read on each call; nothing is cached in the factory.
        return new DailyCalendarMapper((DateFormatterManager) this.formatterProvider.get(), (ColorResources) this.colorResourcesProvider.get());
    }
}
