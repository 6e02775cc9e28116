/*
 * Dagger factory whose get() returns the object held in TableDashboardBasicInfoTextMapper.INSTANCE
 * rather than building a new mapper, so all callers share it.
 */
package com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText;

import dagger.internal.Factory;

public final class TableDashboardBasicInfoTextMapper_Factory implements Factory<TableDashboardBasicInfoTextMapper> {
  @Override
  public TableDashboardBasicInfoTextMapper get() {
    return TableDashboardBasicInfoTextMapper.INSTANCE;
  }

  /**
   * Keeps one factory object, which the JVM initialises when this holder class is first used.
   */
  public static final class InstanceHolder {
    private static final TableDashboardBasicInfoTextMapper_Factory INSTANCE = new TableDashboardBasicInfoTextMapper_Factory();
  }
}
