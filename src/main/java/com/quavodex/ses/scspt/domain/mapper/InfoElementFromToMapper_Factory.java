/*
 * Supplies the static InfoElementFromToMapper.INSTANCE through get, so all injected callers share
 * one mapper.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the InfoElementFromToMapper object.
 */
public final class InfoElementFromToMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final InfoElementFromToMapper_Factory INSTANCE = new InfoElementFromToMapper_Factory();
    }

    @Override
    public InfoElementFromToMapper get() {
        return InfoElementFromToMapper.INSTANCE;
    }
}
