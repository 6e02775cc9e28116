/*
 * Response command tagged addStMsg whose payload is the container component it inherits.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("addStMsg")
class AddStatusMessageCommand : ArdResponseWithContainer()
