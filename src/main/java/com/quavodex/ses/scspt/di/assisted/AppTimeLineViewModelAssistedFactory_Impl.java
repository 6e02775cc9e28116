/*
 * Maps an AppTableTimeline DTO to an AppTimeLineViewModel; create only forwards the component to
 * the injected AppTimeLineViewModel_Factory, so everything beyond forwarding happens in that
 * factory's get.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.timeline.AppTimeLineViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.timeline.AppTimeLineViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline;

public final class AppTimeLineViewModelAssistedFactory_Impl implements
    AppTimeLineViewModelAssistedFactory {
  private final AppTimeLineViewModel_Factory delegateFactory;

  public AppTimeLineViewModelAssistedFactory_Impl(AppTimeLineViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AppTimeLineViewModel create(AppTableTimeline component) {
    // Any exception thrown by get propagates unchanged, since nothing here catches it.
    return delegateFactory.get((AppTableTimeline) component);
  }
}
