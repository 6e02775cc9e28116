/*
 * Response command tagged alert whose payload is the container component it inherits.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("alert")
class AlertCommand : ArdResponseWithContainer()
