/*
 * Builds a FlexibleCalendarMapper per get from a DateFormatterManager and a
 * FlexibleCalendarA11yModel read from two providers.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class FlexibleCalendarMapper_Factory implements Factory {
    /**
     * Yields the FlexibleCalendarA11yModel, the mapper's second argument.
     */
    private Provider accessibilityProvider;
    private Provider dateFormatterManagerProvider;

    /**
     * The formatter provider comes first, matching the argument order in get.
     */
    public FlexibleCalendarMapper_Factory(Provider dateFormatterManagerProvider, Provider accessibilityProvider) {
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.accessibilityProvider = accessibilityProvider;
    }

    @Override
    public FlexibleCalendarMapper get() {
        // Both values are fetched again on each call.
        return new FlexibleCalendarMapper((DateFormatterManager) this.dateFormatterManagerProvider.get(), (FlexibleCalendarA11yModel) this.accessibilityProvider.get());
    }
}
