package com.quavodex.ses.scspt.layout.components.appinput

// Used when no clear callback is given
internal val AppInputComponentTouchOverlayNoOpClear: () -> Unit = {}
