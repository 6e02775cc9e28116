/*
 * Lambda with receiver that, when invoked, sets the receiver's d to 0 and e to false.
 */
package com.quavodex.ses.scspt.communication

import K2.S_2

val ResetEditorStateA: S_2.() -> Unit = {
    d = 0
    e = false
}
