/*
 * Adapts InfoIconTitleTextViewModel_Factory to the
 * InfoIconTitleTextViewModel.InfoIconTitleTextFactory interface, turning each create(blueprint)
 * call into a delegateFactory.get(blueprint) call. The static create overload builds one adapter
 * and exposes it as a Dagger provider.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleText;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText;

public final class InfoIconTitleTextViewModel_InfoIconTitleTextFactory_Impl implements InfoIconTitleTextViewModel.InfoIconTitleTextFactory {
  private final InfoIconTitleTextViewModel_Factory delegateFactory;

  public InfoIconTitleTextViewModel_InfoIconTitleTextFactory_Impl(
      InfoIconTitleTextViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Overloads the static create by parameter type: this instance method takes a blueprint and
   * returns a view model, not a provider.
   */
  @Override
  public InfoIconTitleTextViewModel create(DAppInfoIconTitleText blueprint) {
    return delegateFactory.get(blueprint);
  }

  /**
   * Wraps one adapter instance in an InstanceFactory, so every get on the returned provider
   * yields that same adapter.
   */
  public static Provider<InfoIconTitleTextViewModel.InfoIconTitleTextFactory> create(
      InfoIconTitleTextViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InfoIconTitleTextViewModel_InfoIconTitleTextFactory_Impl(delegateFactory));
  }
}
