/*
 * JSON key names for the seven session properties of DAppEventSessionProperties, one for each
 * nullable string field, read by its @JsonProperty annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventSessionPropertiesConsts {
    const val JSON_PROP_APP_VERSION = "appVersion"
    const val JSON_PROP_DEVICE = "device"
    const val JSON_PROP_DISK_SPACE = "diskSpace"
    const val JSON_PROP_MEMORY = "memory"
    const val JSON_PROP_OPERATING_SYSTEM = "operatingSystem"
    const val JSON_PROP_REFRESH_TOKEN_VALID_TO = "refreshTokenValidTo"
    const val JSON_PROP_SCREEN_RESOLUTION = "screenResolution"
}
