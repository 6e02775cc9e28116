/*
 * Creates a new ExceptionFactory on each get() call, passing in the value from the stored provider
 * after casting it to Context.
 */
package com.quavodex.ses.scspt.ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ExceptionFactory_Factory implements Factory {
  private final Provider contextProvider;

  public ExceptionFactory_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExceptionFactory get() {
    return new ExceptionFactory((Context) contextProvider.get());
  }
}
