/*
 * Assembles a DateGanttMapper on each get from four providers: a date formatter, a date interval
 * manager, an accessibility labels data source and an AppContainerDecorator. The factory keeps no
 * state beyond the providers, so each dependency is fetched again whenever a mapper is built.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class DateGanttMapper_Factory implements Factory {
    private Provider a11yLocalDataSourceProvider;
    private Provider appContainerDecoratorProvider;
    private Provider dateFormatterManagerProvider;
    private Provider dateIntervalManagerProvider;

    /**
     * The constructor order here is the order in which get passes values to DateGanttMapper; the
     * field declarations above follow a different order.
     */
    public DateGanttMapper_Factory(Provider dateFormatterManagerProvider, Provider dateIntervalManagerProvider, Provider a11yLocalDataSourceProvider, Provider appContainerDecoratorProvider) {
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.dateIntervalManagerProvider = dateIntervalManagerProvider;
        this.a11yLocalDataSourceProvider = a11yLocalDataSourceProvider;
        this.appContainerDecoratorProvider = appContainerDecoratorProvider;
    }

    @Override
    public DateGanttMapper get() {
        // Each provider is cast to its expected type, so a provider bound to another type throws
        // ClassCastException here.
        return new DateGanttMapper((DateFormatterManager) this.dateFormatterManagerProvider.get(), (DateIntervalManager) this.dateIntervalManagerProvider.get(), (AccessibilityLabelsLocalDataSource) this.a11yLocalDataSourceProvider.get(), (AppContainerDecorator) this.appContainerDecoratorProvider.get());
    }
}
