/*
 * Supplies a new RegisterMapper from each get() call. The mapper takes no constructor arguments,
 * so this factory keeps no state.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class RegisterMapper_Factory implements Factory {
    @Override
    public RegisterMapper get() {
        return new RegisterMapper();
    }

    public static final class InstanceHolder {
        private static final RegisterMapper_Factory INSTANCE = new RegisterMapper_Factory();
    }
}
