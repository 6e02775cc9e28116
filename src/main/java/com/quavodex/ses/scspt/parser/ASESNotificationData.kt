/*
 * Jackson-mapped title and body of a notification, both defaulting to empty.
 */
package com.quavodex.ses.scspt.parser

import com.fasterxml.jackson.annotation.JsonProperty

class ASESNotificationData {
  @JsonProperty("title")
  var title: String = ""

  @JsonProperty("body")
  var body: String = ""
}
