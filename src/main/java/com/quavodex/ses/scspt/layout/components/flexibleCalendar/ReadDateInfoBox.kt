/*
 * Returns the accessibility info-box lines for one date, and turns a null result from the model
 * into an empty list.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DateModel

private class ReadDateInfoBox(
    private val accessibility: FlexibleCalendarA11yModel,
    private val item: DateModel
) : () -> List<String> {

    override fun invoke() = accessibility.readDateContainerInfoBox(item).orEmpty()
}
