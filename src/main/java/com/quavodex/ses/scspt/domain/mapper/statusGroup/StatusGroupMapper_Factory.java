package com.quavodex.ses.scspt.domain.mapper.statusGroup;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModelFactory;

/**
 * Factory for StatusGroupMapper; the accessibility provider is set once through the constructor.
 */
public final class StatusGroupMapper_Factory implements DaggerFactory<StatusGroupMapper> {
  private final InstanceProvider<AppTableStatusGroupA11yModelFactory> accessibilityFactoryProvider;

  public StatusGroupMapper_Factory(InstanceProvider<AppTableStatusGroupA11yModelFactory> accessibilityFactoryProvider) {
    this.accessibilityFactoryProvider = accessibilityFactoryProvider;
  }

  @Override
  public StatusGroupMapper get() {
    // A new mapper per call, using the provider's instance at that moment.
    return new StatusGroupMapper(accessibilityFactoryProvider.get());
  }
}
