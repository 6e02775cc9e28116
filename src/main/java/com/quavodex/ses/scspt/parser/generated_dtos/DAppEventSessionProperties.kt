/*
 * Event data describing the client session: app version, device, disk space, memory, operating
 * system, refresh-token expiry and screen resolution, each bound to a key from
 * DAppEventSessionPropertiesConsts. All seven are nullable strings that default to null. The class
 * therefore imposes no format or units on any of them, and a missing key stays null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_APP_VERSION
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_DEVICE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_DISK_SPACE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_MEMORY
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_OPERATING_SYSTEM
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_REFRESH_TOKEN_VALID_TO
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionPropertiesConsts.JSON_PROP_SCREEN_RESOLUTION
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppEventSessionProperties : DAppEventData() {

    @JsonProperty(JSON_PROP_APP_VERSION)
    var appVersion: String? = null

    @JsonProperty(JSON_PROP_DEVICE)
    var device: String? = null

    @JsonProperty(JSON_PROP_DISK_SPACE)
    var diskSpace: String? = null

    @JsonProperty(JSON_PROP_MEMORY)
    var memory: String? = null

    @JsonProperty(JSON_PROP_OPERATING_SYSTEM)
    var operatingSystem: String? = null

    /**
     * Kept as plain text rather than a date type, so any parsing of the expiry happens outside
     * this class.
     */
    @JsonProperty(JSON_PROP_REFRESH_TOKEN_VALID_TO)
    var refreshTokenValidTo: String? = null

    @JsonProperty(JSON_PROP_SCREEN_RESOLUTION)
    var screenResolution: String? = null
}
