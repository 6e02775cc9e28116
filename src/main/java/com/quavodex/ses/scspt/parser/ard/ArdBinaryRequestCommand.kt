/*
 * Wraps a command and records the simple name of its runtime class as type.
 */
package com.quavodex.ses.scspt.parser.ard

import com.quavodex.ses.scspt.parser.arc.ArcBinaryCommand

class ArdBinaryRequestCommand(
    val cmd: ArcBinaryCommand
) {
    val type: String = cmd::class.simpleName!!
}
