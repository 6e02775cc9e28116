package com.quavodex.ses.scspt.layout.components.appinput

/**
 * How a read-only input takes focus; [FocusControllers] is the default of [AppInputModifier.Data].
 */
interface ReadOnlyFocusController

/**
 * A single stateless instance, so it can be shared as the default.
 */
object FocusControllers : ReadOnlyFocusController
