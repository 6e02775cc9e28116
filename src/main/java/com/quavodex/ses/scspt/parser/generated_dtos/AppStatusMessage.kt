/*
 * Carries one status message as plain nullable fields bound to the keys in AppStatusMessageConsts:
 * a code, a description, display text and a delegate UUID. The class is open for subclassing, and
 * it meets the icon and message-type contracts by overriding icon, iconColor and type as ordinary
 * fields that start as null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

open class AppStatusMessage : AppContainer(), AppIconSupport, AppMessageTypeSupport {
    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_CODE)
    var code: String? = null

    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_DELEGATE_UUID)
    var delegateUuid: String? = null

    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_DESCRIPTION)
    var description: String? = null

    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_ICON)
    override var icon: String? = null

    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_TEXT)
    var text: String? = null

    @field:JsonProperty(AppStatusMessageConsts.JSON_PROP_TYPE)
    override var type: AppMessageTypeSupport.MessageType? = null


}
