/*
 * Binds an info element with an icon, its color, an optional overlay and lines of text from JSON
 * keys named in DAppInfoIconTextConsts. The icon fields override AppIconSupport and
 * AppIconOverlaySupport members, so code working through those interfaces reads these same values.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTextConsts.JSON_PROP_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTextConsts.JSON_PROP_ICON_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTextConsts.JSON_PROP_ICON_OVERLAY
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTextConsts.JSON_PROP_TEXT
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DAppInfoIconText : DAppInfoElement(), AppIconSupport, AppIconOverlaySupport {

    @JsonProperty(JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    @JsonProperty(JSON_PROP_ICON_OVERLAY)
    override var iconOverlay: DAppIconOverlay? = null

    /**
     * With Nulls.SKIP, Jackson ignores an explicit JSON null here, so text keeps its non-null
     * starting list instead of becoming null.
     */
    @JsonProperty(JSON_PROP_TEXT)
    @JsonSetter(nulls = Nulls.SKIP)
    var text: MutableList<String> = nonEmittingMutableListOf()
}
