/*
 * Internal key strings, visible only within this module.
 */
package com.quavodex.ses.scspt.core

internal object TechnicalConstants {

    const val scsptFile = "scsptFile"
    const val doOnCreate = "doOnCreate"
    const val isLocalStatusMessage = "isLocalStatusMessage"
}
