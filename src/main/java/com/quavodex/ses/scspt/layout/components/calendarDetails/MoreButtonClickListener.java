/*
 * Handles clicks on a calendar's more button for both calendar variants by switching on an integer
 * kind fixed at construction. It keeps the view model, item list and AppButton, and on click
 * passes them with the clicked View to a helper of either the group or the individual details
 * component.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel;
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton;

import java.util.List;

public final class MoreButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final ViewModel viewModel;
  public final List items;
  public final AppButton moreButton;

  public MoreButtonClickListener(ViewModel viewModel, List list, AppButton appButton, int i) {
    this.kind = i;
    this.viewModel = viewModel;
    this.items = list;
    this.moreButton = appButton;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View it) {
    // kind 0 is the group calendar, any other value the individual calendar
    switch (this.kind) {
      case 0:
        // The cast assumes the constructor received a GroupCalendarViewModel for kind 0. A
        // mismatch shows up as a ClassCastException at click time, not at construction.
        GroupCalendarDetailsComponent$MoreButton$2$1.invoke$lambda$1$lambda$0((GroupCalendarViewModel) this.viewModel, this.items, this.moreButton, it);
        return;
      default:
        // Any kind other than 0, such as 1, reaches this branch and needs a CalendarViewModel, or
        // the cast fails.
        IndividualCalendarDetailsComponentKt$MoreButton$1$1.invoke$lambda$1$lambda$0((CalendarViewModel) this.viewModel, this.items, this.moreButton, it);
        return;
    }
  }
}
