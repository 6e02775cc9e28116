/*
 * Same body as ResetEditorStateA: sets d to 0 and e to false on the receiver.
 */
package com.quavodex.ses.scspt.communication

import K2.S_2

val ResetEditorStateB: S_2.() -> Unit = {
    d = 0
    e = false
}
