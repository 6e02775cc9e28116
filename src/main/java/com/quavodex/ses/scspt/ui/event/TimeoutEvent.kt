package com.quavodex.ses.scspt.ui.event

/**
 * Carries no data; the type alone signals a timeout to whoever receives it.
 */
class TimeoutEvent
