/*
 * Builds a DayInfoSelectorMapper from a DateFormatterManager and a DayInfoSelectorA11yModel. Each
 * comes from a Dagger provider that is stored at construction and resolved in get().
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class DayInfoSelectorMapper_Factory implements Factory {
    private Provider dateFormatterProvider;

    private Provider accessibilityProvider;

    /**
     * The first provider must yield the date formatter and the second the accessibility model.
     * Swapping them compiles but fails with ClassCastException when get() casts.
     */
    public DayInfoSelectorMapper_Factory(Provider dateFormatterProvider, Provider accessibilityProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.accessibilityProvider = accessibilityProvider;
    }

    @Override
    public DayInfoSelectorMapper get() {
        // Both providers are queried again on every call, and a new mapper is built each time.
        return new DayInfoSelectorMapper((DateFormatterManager) dateFormatterProvider.get(),
                (DayInfoSelectorA11yModel) accessibilityProvider.get());
    }
}
