/*
 * An open event-data type adding no members to DAppBase.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase

open class DAppEventData  : DAppBase()
