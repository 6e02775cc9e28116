/*
 * Dagger factory that hands out the object held in StatusGroupRowMapper.INSTANCE instead of
 * constructing a mapper, so every get() caller receives that same field value.
 */
package com.quavodex.ses.scspt.domain.mapper.statusGroup;

import dagger.internal.Factory;

public final class StatusGroupRowMapper_Factory implements Factory<StatusGroupRowMapper> {
  @Override
  public StatusGroupRowMapper get() {
    return StatusGroupRowMapper.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final StatusGroupRowMapper_Factory INSTANCE = new StatusGroupRowMapper_Factory();
  }
}
