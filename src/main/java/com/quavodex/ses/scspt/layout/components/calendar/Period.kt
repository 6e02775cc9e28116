package com.quavodex.ses.scspt.layout.components.calendar

import java.util.Calendar

/**
 * A range of days from [start] to [end], both included.
 */
data class Period(val start: Calendar, val end: Calendar)
