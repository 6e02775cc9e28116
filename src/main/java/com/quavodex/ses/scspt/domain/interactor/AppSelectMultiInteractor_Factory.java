package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.AppSelectMultiMapper;
import com.quavodex.ses.scspt.model.SelectMultiManager;

/**
 * Builds AppSelectMultiInteractor from three providers; each get call constructs a new interactor
 * rather than reusing one.
 */
public final class AppSelectMultiInteractor_Factory implements c_2 {
    private a_2 dataManagerProvider;
    private a_2 mapperProvider;
    private a_2 selectMultiManagerProvider;

    @Override
    public AppSelectMultiInteractor get() {
        // Arguments follow constructor order: mapper, data manager, then select-multi manager, not
        // field order.
        return new AppSelectMultiInteractor((AppSelectMultiMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (SelectMultiManager) this.selectMultiManagerProvider.get());
    }
}
