package com.quavodex.ses.scspt.layout.components.calendarNav

import V0.l_2
import V0.u_2
import V0.z_2
import X0.c_2

/**
 * A lambda expression that sets the semantics for the Today button in the month picker.
 */
internal val MonthPickerTodayButtonSemantics: z_2.() -> Unit = {
    val builder = c_2()
    builder.d("Today")
    // Set the text property of the semantics object to a list containing the string "Today".
    (this as l_2).h(
        u_2.v,
        listOf(builder.h()),
    )
}
