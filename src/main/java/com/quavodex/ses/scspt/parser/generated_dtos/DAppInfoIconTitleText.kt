/*
 * Binds an info element with an icon, two color fields, an overlay, title and text lines, and a
 * mold choice, all mapped by Jackson to keys in DAppInfoIconTitleTextConsts. Through
 * AppMoldSupport typed with its own nested Mold enum, it exposes mold and moldDetails to code that
 * handles molds generically.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_ICON_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_ICON_COLOR_ANY
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_ICON_OVERLAY
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_MOLD
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_MOLD_DETAILS
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextConsts.JSON_PROP_TITLE
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class DAppInfoIconTitleText : DAppInfoElement(), AppMoldSupport<DAppInfoIconTitleText.Mold>,
    AppIconSupport, AppIconOverlaySupport {

    @JsonProperty(JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    /**
     * iconColorAny overrides nothing, unlike iconColor, so it is reachable only through this type
     * or its subclasses.
     */
    @JsonProperty(JSON_PROP_ICON_COLOR_ANY)
    var iconColorAny: String? = null

    @JsonProperty(JSON_PROP_ICON_OVERLAY)
    override var iconOverlay: DAppIconOverlay? = null

    @JsonProperty(JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    /**
     * title and text both use Nulls.SKIP, so a JSON null keeps the starting list.
     */
    @JsonProperty(JSON_PROP_TITLE)
    @JsonSetter(nulls = Nulls.SKIP)
    var title: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty(JSON_PROP_TEXT)
    @JsonSetter(nulls = Nulls.SKIP)
    var text: MutableList<String> = nonEmittingMutableListOf()

    /**
     * Stays DEFAULT when the JSON omits mold; a JSON string is matched against the constant names
     * below.
     */
    @JsonProperty(JSON_PROP_MOLD)
    override var mold: Mold = Mold.DEFAULT

    /**
     * Jackson matches these constant names by default, so renaming one changes which JSON string
     * it accepts.
     */
    enum class Mold {
        DEFAULT,
        TYPE_1,
        TYPE_2,
        TYPE_3,
        TYPE_4,
        TYPE_5
    }
}
