/*
 * Dagger factory that builds a new StatusGroupMapper on each get() call from the accessibility
 * model factory that its stored provider returns at that time.
 */
package com.quavodex.ses.scspt.domain.mapper.statusGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModelFactory;

public final class StatusGroupMapper_Factory implements Factory<StatusGroupMapper> {
  private final Provider<AppTableStatusGroupA11yModelFactory> accessibilityFactoryProvider;

  public StatusGroupMapper_Factory(Provider<AppTableStatusGroupA11yModelFactory> accessibilityFactoryProvider) {
    this.accessibilityFactoryProvider = accessibilityFactoryProvider;
  }

  @Override
  public StatusGroupMapper get() {
    // Whether the injected accessibility factory is shared or fresh depends on that provider's
    // binding, not on this class.
    return new StatusGroupMapper(accessibilityFactoryProvider.get());
  }
}
