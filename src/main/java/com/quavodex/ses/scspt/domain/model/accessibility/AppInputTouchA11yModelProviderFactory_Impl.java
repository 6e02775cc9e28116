/*
 * Creates AppInputTouchA11yModelProvider instances for a given AppInputUIModel by handing that
 * argument to AppInputTouchA11yModelProvider_Factory, which adds the injected dependencies.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import com.quavodex.ses.scspt.domain.model.AppInputUIModel;

public final class AppInputTouchA11yModelProviderFactory_Impl implements AppInputTouchA11yModelProviderFactory {
  /**
   * The only collaborator, so this class holds no state of its own and every create call goes
   * through it.
   */
  private final AppInputTouchA11yModelProvider_Factory delegateFactory;

  public AppInputTouchA11yModelProviderFactory_Impl(
      AppInputTouchA11yModelProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppInputTouchA11yModelProvider create(
      AppInputUIModel appInputUIModel) {
    return delegateFactory.createAppInputTouchA11yModelProvider(appInputUIModel);
  }
}
