/*
 * Response command tagged clrChd that carries only the uuid and index it inherits.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("clrChd")
class ClearChdCommand : ArdResponseCommand()
