/*
 * Integer codes for four PIN screen modes, numbered from zero.
 */
package com.quavodex.ses.scspt.ui.pin

object PinScreenType {
    const val REGISTER = 0
    const val LOGIN = 1
    const val CHANGE = 2
    const val TIMEOUT = 3
}
