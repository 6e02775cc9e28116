/*
 * Response command tagged addChd whose payload is the container component it inherits.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("addChd")
class AddChdCommand : ArdResponseWithContainer()
