/*
 * Integer codes for the PIN screen modes, stored in PinScreenModel.screenType.
 */
package com.quavodex.ses.scspt.ui.register

object PinScreenType {
    const val REGISTER = 0

    const val LOGIN = 1

    const val CHANGE = 2

    const val TIMEOUT = 3
}
