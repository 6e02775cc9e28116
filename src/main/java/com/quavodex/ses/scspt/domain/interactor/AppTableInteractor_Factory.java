package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppTableMapper;

/**
 * Builds AppTableInteractor; the containersManagerProvider field supplies the
 * AppContainerRepository argument.
 */
public final class AppTableInteractor_Factory implements c_2 {
    private a_2 appContainerInteractorProvider;
    private a_2 containersManagerProvider;
    private a_2 dataManagerProvider;
    private a_2 mapperProvider;

    @Override
    public AppTableInteractor get() {
        // Order is mapper, container interactor, repository, data manager, which differs from the
        // alphabetical field order.
        return new AppTableInteractor((AppTableMapper) this.mapperProvider.get(), (AppContainerInteractor) this.appContainerInteractorProvider.get(), (AppContainerRepository) this.containersManagerProvider.get(), (DataManagerProvider) this.dataManagerProvider.get());
    }
}
