package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextActionMapper;

import M6.a_2;

/**
 * Builds one InfoIconTitleTextActionInteractor per get() call, resolving the mapper from its
 * provider each time rather than caching it.
 */
public final class InfoIconTitleTextActionInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override public InfoIconTitleTextActionInteractor get() {
        return new InfoIconTitleTextActionInteractor((InfoIconTitleTextActionMapper) mapperProvider.get());
    }

    public InfoIconTitleTextActionInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
