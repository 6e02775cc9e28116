/*
 * Dagger factory for OverlayIconMapper, which takes no dependencies, so get() simply constructs a
 * new mapper each time.
 */
package com.quavodex.ses.scspt.domain.mapper.infoEmployee;

import dagger.internal.Factory;

public final class OverlayIconMapper_Factory implements Factory<OverlayIconMapper> {
  @Override
  public OverlayIconMapper get() {
    return new OverlayIconMapper();
  }

  /**
   * Holds one shared factory object, which the JVM creates when this holder class is first
   * initialised.
   */
  public static final class InstanceHolder {
    private static final OverlayIconMapper_Factory INSTANCE = new OverlayIconMapper_Factory();
  }
}
