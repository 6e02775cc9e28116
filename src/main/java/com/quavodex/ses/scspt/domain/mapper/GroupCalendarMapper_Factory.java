/*
 * Creates a new GroupCalendarMapper on each get, passing the DateFormatterManager obtained from
 * the single stored provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class GroupCalendarMapper_Factory implements Factory {
    private final Provider dateFormatterManagerProvider;

    public GroupCalendarMapper_Factory(Provider provider) {
        this.dateFormatterManagerProvider = provider;
    }

    @Override
    public GroupCalendarMapper get() {
        // The provider is raw, hence the cast.
        return new GroupCalendarMapper((DateFormatterManager) this.dateFormatterManagerProvider.get());
    }
}
