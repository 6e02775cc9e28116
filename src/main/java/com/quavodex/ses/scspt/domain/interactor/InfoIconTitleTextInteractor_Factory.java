package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper;

/**
 * Each get() resolves the mapper and the container repository afresh and passes them in that
 * constructor order.
 */
public final class InfoIconTitleTextInteractor_Factory implements c_2 {
    private a_2 appContainerInteractorProvider;
    private a_2 mapperProvider;

    @Override public InfoIconTitleTextInteractor get() {
        return new InfoIconTitleTextInteractor((InfoIconTitleTextMapper) mapperProvider.get(), (AppContainerRepository) appContainerInteractorProvider.get());
    }
}
