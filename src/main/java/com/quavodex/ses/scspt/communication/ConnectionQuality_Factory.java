/*
 * Supplies ConnectionQuality objects to the dependency graph: each get pulls a Clock from the held
 * Provider and hands it to newInstance, which constructs a new ConnectionQuality every time.
 */
package com.quavodex.ses.scspt.communication;

import com.quavodex.ses.scspt.communication.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionQuality_Factory implements Factory<ConnectionQuality> {
  private final Provider<Clock> clockProvider;

  public ConnectionQuality_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ConnectionQuality get() {
    return newInstance(clockProvider.get());
  }

  public static ConnectionQuality_Factory create(Provider<Clock> clockProvider) {
    return new ConnectionQuality_Factory(clockProvider);
  }

  public static ConnectionQuality newInstance(Clock clock) {
    return new ConnectionQuality(clock);
  }
}
