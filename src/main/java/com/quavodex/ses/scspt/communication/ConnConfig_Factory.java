/*
 * Dagger factory that builds a new ConnConfig from the preference provider on every get call and
 * keeps no instance itself.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class ConnConfig_Factory implements Factory<ConnConfig> {
    private final Provider<IScspPreference> scspPreferenceProvider;

    @Override
    public ConnConfig get() {
        return new ConnConfig(this.scspPreferenceProvider.get());
    }

    public ConnConfig_Factory(Provider<IScspPreference> scspPreferenceProvider) {
        this.scspPreferenceProvider = scspPreferenceProvider;
    }
}
