package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

public final class AppTableLabelListMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        private static final AppTableLabelListMapper_Factory INSTANCE = new AppTableLabelListMapper_Factory();
    }

    @Override
    public AppTableLabelListMapper get() {
        return new AppTableLabelListMapper();
    }
}
