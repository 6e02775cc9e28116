/*
 * Contract for components that expose a mutable list of status messages.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppStatusMessageSupport {
    var statusMessages: MutableList<AppStatusMessage>
}
