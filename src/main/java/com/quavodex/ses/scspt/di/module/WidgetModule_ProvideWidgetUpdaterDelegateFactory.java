/*
 * Provides the WidgetUpdater binding by wrapping the provided ClockTimeWidget in a
 * WidgetUpdaterDelegate. Code asking for the interface receives a delegate that is new on each
 * get() call, while the wrapped widget is whatever instance the provider supplies.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.widget.ClockTimeWidget;
import com.quavodex.ses.scspt.widget.WidgetUpdater;
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate;

public final class WidgetModule_ProvideWidgetUpdaterDelegateFactory implements Factory {
  private final Provider clockTimeWidgetProvider;

  @Override
  public WidgetUpdater get() {
    WidgetUpdater widgetUpdater = new WidgetUpdaterDelegate((ClockTimeWidget)this.clockTimeWidgetProvider.get());
    return widgetUpdater;
  }

  public WidgetModule_ProvideWidgetUpdaterDelegateFactory(Provider clockTimeWidgetProvider) {
    this.clockTimeWidgetProvider = clockTimeWidgetProvider;
  }
}
