/*
 * Binds an icon, an icon color, a title and a text from keys in DAppTableEmptyInfoConsts,
 * extending DAppBase directly; the icon fields implement AppIconSupport.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfoConsts.JSON_PROP_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfoConsts.JSON_PROP_ICON_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfoConsts.JSON_PROP_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfoConsts.JSON_PROP_TITLE
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppTableEmptyInfo : DAppBase(), AppIconSupport {

    @JsonProperty(JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    /**
     * Unlike the info elements, text and title here are single nullable strings rather than lists.
     */
    @JsonProperty(JSON_PROP_TEXT)
    var text: String? = null

    @JsonProperty(JSON_PROP_TITLE)
    var title: String? = null
}
