/*
 * Dagger factory that builds a new InfoEmployeeMapper on each get() call, passing in whatever the
 * stored ColorResources provider returns at that moment.
 */
package com.quavodex.ses.scspt.domain.mapper.infoEmployee;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.util.ColorResources;

public final class InfoEmployeeMapper_Factory implements Factory<InfoEmployeeMapper> {
  private final Provider<ColorResources> colorResourcesProvider;

  public InfoEmployeeMapper_Factory(Provider<ColorResources> colorResourcesProvider) {
    // Only the provider is kept here, and nothing is resolved until get() runs.
    this.colorResourcesProvider = colorResourcesProvider;
  }

  @Override
  public InfoEmployeeMapper get() {
    return new InfoEmployeeMapper(colorResourcesProvider.get());
  }
}
