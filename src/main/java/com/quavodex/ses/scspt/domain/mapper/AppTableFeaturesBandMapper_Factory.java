/*
 * Builds an AppTableFeaturesBandMapper per get, giving it a NavigationBarA11yModelFactory read
 * from the single provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory;

public final class AppTableFeaturesBandMapper_Factory implements Factory {
    /**
     * The value this provider yields must be a NavigationBarA11yModelFactory, or the cast in get
     * throws.
     */
    private final Provider accessibilityProvider;

    public AppTableFeaturesBandMapper_Factory(Provider provider) {
        this.accessibilityProvider = provider;
    }

    @Override
    public AppTableFeaturesBandMapper get() {
        return new AppTableFeaturesBandMapper((NavigationBarA11yModelFactory) this.accessibilityProvider.get());
    }
}
