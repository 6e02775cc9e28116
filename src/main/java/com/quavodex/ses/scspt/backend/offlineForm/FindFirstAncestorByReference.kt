package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/** The nearest parent (following the parent references upwards) that is a [T], or null. */
internal inline fun <reified T : AppContainer> AppContainer.findFirstAncestorByReference(): T? {
    // The search starts at the parent, so the receiver itself is never returned.
    var container = parent
    while (container != null && container !is T) container = container.parent
    return container as? T
}
