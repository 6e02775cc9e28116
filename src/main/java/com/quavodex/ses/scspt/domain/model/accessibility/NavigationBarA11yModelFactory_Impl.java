/*
 * Creates NavigationBarA11yModel instances for an isRoot flag by forwarding it to
 * NavigationBarA11yModel_Factory, which supplies the injected collaborators.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

public final class NavigationBarA11yModelFactory_Impl implements NavigationBarA11yModelFactory {
  private final NavigationBarA11yModel_Factory delegateFactory;

  public NavigationBarA11yModelFactory_Impl(NavigationBarA11yModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NavigationBarA11yModel create(boolean isRoot) {
    return delegateFactory.createNavigationBarA11yModel(isRoot);
  }
}
