/*
 * An ScsptEvent subtype that declares no fields or members of its own.
 */
package com.quavodex.ses.scspt.ui.event

import com.quavodex.ses.scspt.ScsptEvent

class TimeoutEvent : ScsptEvent
