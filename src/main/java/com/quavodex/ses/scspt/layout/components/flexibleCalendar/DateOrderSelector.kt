package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DateModel

/** Maps a date model to its order. */
internal object DateOrderSelector : Function1<DateModel, Any?> {
    /**
     * Returns the order value unchanged as an untyped result.
     */
    override fun invoke(model: DateModel): Any? = model.order
}
