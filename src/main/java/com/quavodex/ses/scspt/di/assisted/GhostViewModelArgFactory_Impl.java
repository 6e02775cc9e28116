/*
 * Implements GhostViewModelArgFactory by constructing a new GhostViewModelArg on each create call.
 */
package com.quavodex.ses.scspt.di.assisted;


import com.quavodex.ses.scspt.parser.AppContainer;

public final class GhostViewModelArgFactory_Impl implements GhostViewModelArgFactory {
  private final GhostViewModelArg_Factory delegateFactory;

  public GhostViewModelArgFactory_Impl(GhostViewModelArg_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final GhostViewModelArg create(AppContainer component, Object arg) {
    // Built with the no-argument constructor, so every call returns a distinct instance.
    return new GhostViewModelArg();
  }
}
