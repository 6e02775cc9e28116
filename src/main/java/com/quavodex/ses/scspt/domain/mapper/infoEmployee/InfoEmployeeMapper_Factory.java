package com.quavodex.ses.scspt.domain.mapper.infoEmployee;

import factory.DaggerFactory;

import provider.InstanceProvider;

import com.quavodex.ses.scspt.ui.util.ColorResources;

/**
 * Factory for InfoEmployeeMapper; the color provider is fixed at construction and queried per
 * build.
 */
public final class InfoEmployeeMapper_Factory implements DaggerFactory<InfoEmployeeMapper> {
  private final InstanceProvider<ColorResources> colorResourcesProvider;

  public InfoEmployeeMapper_Factory(InstanceProvider<ColorResources> colorResourcesProvider) {
    this.colorResourcesProvider = colorResourcesProvider;
  }

  @Override
  public InfoEmployeeMapper get() {
    // A new mapper on every call, with whatever instance the provider yields then.
    return new InfoEmployeeMapper(colorResourcesProvider.get());
  }
}
