/*
 * Adapts GroupCalendarViewModel.updateMonthPickerState into a function that takes a
 * MonthPickerModel and is bound to one view model. The arity of 1 and the JVM descriptor given to
 * the base class describe that method's signature.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [GroupCalendarViewModel.updateMonthPickerState].
 */
internal class MonthPickerReference(receiver: GroupCalendarViewModel) :
    ((MonthPickerModel) -> Unit),
    FunctionReferenceImpl(
        1,
        receiver,
        GroupCalendarViewModel::class.java,
        "updateMonthPickerState",
        "updateMonthPickerState(Lcom/quavodex/ses/scspt/layout/components/calendarNav/MonthPickerModel;)V",
        0
    ) {
    /**
     * Hands the model to the view model as it was received.
     */
    override fun invoke(model: MonthPickerModel) {
        (receiver as GroupCalendarViewModel).updateMonthPickerState(model)
    }
}
