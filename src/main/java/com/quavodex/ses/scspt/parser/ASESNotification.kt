/*
 * Jackson-mapped push notification with nested title and body data, plus uuid, action, deep link,
 * and client, employee and logon identifiers. Strings default to empty and action defaults to
 * create.
 */
package com.quavodex.ses.scspt.parser

import com.fasterxml.jackson.annotation.JsonProperty

class ASESNotification {
  @JsonProperty("notificationData")
  var data: ASESNotificationData? = null

  @JsonProperty("uuid")
  var uuid: String = ""

  @JsonProperty("action")
  var action: NotificationAction = NotificationAction.create

  @JsonProperty("deeplink")
  var deepLink: String = ""

  @JsonProperty("clientno")
  var clientNo: String = ""

  @JsonProperty("emplno")
  var emplNo: String = ""

  @JsonProperty("logonid")
  var logonId: String = ""
}
