/*
 * Response command tagged remChd that carries only the uuid and index it inherits.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("remChd")
class RemChdCommand : ArdResponseCommand()
