/*
 * Creates AppTableStatusGroupA11yModel instances from an AppTableStatusGroup by passing it
 * straight to AppTableStatusGroupA11yModel_Factory, which adds the labels data source.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

public final class AppTableStatusGroupA11yModelFactory_Impl implements AppTableStatusGroupA11yModelFactory {
  private final AppTableStatusGroupA11yModel_Factory delegateFactory;

  public AppTableStatusGroupA11yModelFactory_Impl(AppTableStatusGroupA11yModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppTableStatusGroupA11yModel create(
      AppTableStatusGroup appTableStatusGroup) {
    // No checking or caching happens here; a null group is forwarded unchanged.
    return delegateFactory.createAppTableStatusGroupA11yModel(appTableStatusGroup);
  }
}
