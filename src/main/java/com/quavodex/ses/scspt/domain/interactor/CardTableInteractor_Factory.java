package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.CardTableMapper;

/**
 * Builds CardTableInteractor from a mapper provider and a data manager provider.
 */
public final class CardTableInteractor_Factory implements c_2 {
    private a_2 dataManagerProvider;
    private a_2 mapperProvider;

    @Override
    public CardTableInteractor get() {
        // Mapper first, data manager second, matching the constructor parameter order.
        return new CardTableInteractor((CardTableMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get());
    }
}
