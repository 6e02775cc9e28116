package com.quavodex.ses.scspt.layout.components.calendarDetails

// Callback of the swiping indicator that does nothing.
val SwipingIndicatorNoOp: () -> Unit = {}
