/*
 * Marks the start of desktop init on asyncRunningNotifier, recording whether the server triggered
 * it. It then processes the command as an InitDesktopCommand.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand

suspend fun CommandProcessor.processInitCommand(triggeredFromServer: Boolean, cmdDTO: ArdResponseCommand) {
    asyncRunningNotifier.startInitDesktop(triggeredFromServer)
    processInitDesktop(cmdDTO as InitDesktopCommand)
}
