/*
 * Dagger factory whose get() returns the object held in DashboardBasicInfoTextEntryMapper.INSTANCE
 * rather than building a new mapper, so all callers share it.
 */
package com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText;

import dagger.internal.Factory;

public final class DashboardBasicInfoTextEntryMapper_Factory implements Factory<DashboardBasicInfoTextEntryMapper> {
  @Override
  public DashboardBasicInfoTextEntryMapper get() {
    return DashboardBasicInfoTextEntryMapper.INSTANCE;
  }

  /**
   * Keeps one factory object, which the JVM initialises when this holder class is first used.
   */
  public static final class InstanceHolder {
    private static final DashboardBasicInfoTextEntryMapper_Factory INSTANCE = new DashboardBasicInfoTextEntryMapper_Factory();
  }
}
