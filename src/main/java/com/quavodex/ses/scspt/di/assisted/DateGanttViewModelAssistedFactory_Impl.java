/*
 * Wraps AppDateGanttViewModel_Factory so an AppTableGanttDate DTO can be turned into an
 * AppDateGanttViewModel with one create call that forwards to get.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.dateGantt.AppDateGanttViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.dateGantt.AppDateGanttViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate;

public final class DateGanttViewModelAssistedFactory_Impl implements
    DateGanttViewModelAssistedFactory {
  private final AppDateGanttViewModel_Factory delegateFactory;

  public DateGanttViewModelAssistedFactory_Impl(AppDateGanttViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AppDateGanttViewModel create(AppTableGanttDate component) {
    // The cast restates the declared type, so it is a no-op; a null DTO is passed to get as null.
    return delegateFactory.get((AppTableGanttDate) component);
  }
}
