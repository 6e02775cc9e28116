/*
 * Integer constants for three screen states: initial, confirmation and wrong PIN.
 */
package com.quavodex.ses.scspt.ui.register

object ScreenStatus {
    const val INIT = 0
    const val CONFIRM = 1
    const val WRONG_PIN = 2
}
