package com.quavodex.ses.scspt.domain.mapper;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.ui.util.ColorResources;

/**
 * Builds a new InfoTaskItemStateMapper on every get call, taking a fresh value from each provider.
 */
public final class InfoTaskItemStateMapper_Factory implements c_2 {
    private a_2 fontManagerProvider;

    private a_2 colorResourcesProvider;

    @Override
    public InfoTaskItemStateMapper get() {
        // The casts throw ClassCastException if a provider yields another type.
        return new InfoTaskItemStateMapper((IconFontManager) fontManagerProvider.get(),
                (ColorResources) colorResourcesProvider.get());
    }
}
