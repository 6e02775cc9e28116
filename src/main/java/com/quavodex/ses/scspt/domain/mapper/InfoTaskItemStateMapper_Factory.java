/*
 * Builds an InfoTaskItemStateMapper on demand from two Dagger providers, one for an
 * IconFontManager and one for ColorResources. Both are stored at construction and only queried
 * inside get().
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.ui.util.ColorResources;

public final class InfoTaskItemStateMapper_Factory implements Factory {
    private Provider fontManagerProvider;

    private Provider colorResourcesProvider;

    public InfoTaskItemStateMapper_Factory(Provider fontManagerProvider, Provider colorResourcesProvider) {
        this.fontManagerProvider = fontManagerProvider;
        this.colorResourcesProvider = colorResourcesProvider;
    }

    @Override
    public InfoTaskItemStateMapper get() {
        // Each call queries both providers and builds a new mapper. A provider that yields another
        // type fails here with ClassCastException.
        return new InfoTaskItemStateMapper((IconFontManager) fontManagerProvider.get(),
                (ColorResources) colorResourcesProvider.get());
    }
}
