package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.TableRowFormMapper;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

public final class TableRowFormInteractor_Factory implements c_2 {
    private a_2 columnsObserverProvider;

    private a_2 mapperProvider;

    /**
     * The columns observer is passed before the mapper, matching the TableRowFormInteractor
     * constructor; both are resolved on each call.
     */
    @Override public TableRowFormInteractor get() {
        return new TableRowFormInteractor((ColumnsConfigurationObserver) columnsObserverProvider.get(), (TableRowFormMapper) mapperProvider.get());
    }
}
