/*
 * Gives names to the integer screen states 0, 1 and 2.
 */
package com.quavodex.ses.scspt.ui.pin

object ScreenStatus {
    const val INIT = 0
    const val CONFIRM = 1
    const val WRONG_PIN = 2
}
