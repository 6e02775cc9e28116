package com.quavodex.ses.scspt.layout.components.appinput

// Read-only inputs ignore value changes
internal val AppInputComponentReadOnlyOnChange: (String) -> Unit = {}
