/*
 * Implements GhostViewModelArgFactory by returning a GhostViewModelArg built with its no-argument
 * constructor.
 */
package com.quavodex.ses.scspt;


import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.di.assisted.GhostViewModelArg;
import com.quavodex.ses.scspt.di.assisted.GhostViewModelArgFactory;
import com.quavodex.ses.scspt.parser.AppContainer;

class GhostViewModelArgFactoryImpl implements GhostViewModelArgFactory {
  private final SingletonCImpl.SwitchingProvider switchingProvider;

  public GhostViewModelArgFactoryImpl(SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Each call returns a separate instance, so two calls never hand back the same object.
   */
  @Override
  public final GhostViewModelArg create(AppContainer assisted, Object data) {
    return new GhostViewModelArg();
  }
}
