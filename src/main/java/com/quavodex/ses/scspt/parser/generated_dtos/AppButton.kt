/*
 * Button component DTO that combines text with a mold, auto-disable settings, an info icon title
 * text, a size style, an icon with its colour and overlay, and a style colour. Apart from text,
 * every property overrides a member of one of the implemented support interfaces. Properties
 * missing from the JSON keep their initial values: null for the optional fields, an empty list for
 * autoDisableOther, and the DEFAULT or NONE enum constants for mold, sizeStyle and autoDisable.
 * Only autoDisableOther carries null skipping; every other property has none.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

open class AppButton :
    AppComponent(),
    AppMoldSupport<AppButton.Mold>,
    AutoDisableSupport,
    AppInfoIconTitleTextSupport,
    AppSizeStyleSupport,
    AppIconSupport,
    AppIconOverlaySupport,
    AppStyleColorSupport {

    @JsonProperty(AppButtonConsts.JSON_PROP_TEXT)
    open var text: String? = null

    /**
     * Falls back to DEFAULT when the key is absent; DEFAULT is one of the Mold constants declared
     * below.
     */
    @JsonProperty(AppButtonConsts.JSON_PROP_MOLD)
    override var mold: Mold = Mold.DEFAULT

    @JsonProperty(AppButtonConsts.JSON_PROP_AUTO_DISABLE_RULE)
    override var autoDisableRule: String? = null

    /**
     * NONE when the key is absent.
     */
    @JsonProperty(AppButtonConsts.JSON_PROP_AUTO_DISABLE)
    override var autoDisable: AutoDisableSupport.AutoDisableType = AutoDisableSupport.AutoDisableType.NONE

    /**
     * An explicit JSON null is skipped, so the list stays at its initial empty value.
     */
    @JsonProperty(AppButtonConsts.JSON_PROP_AUTO_DISABLE_OTHER)
    @JsonSetter(nulls = Nulls.SKIP)
    override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()

    @JsonProperty(AppButtonConsts.JSON_PROP_INFO_ICON_TITLE_TEXT)
    override var infoIconTitleText: DAppInfoIconTitleText? = null

    @JsonProperty(AppButtonConsts.JSON_PROP_SIZE_STYLE)
    override var sizeStyle: AppSizeStyleSupport.SizeStyleType = AppSizeStyleSupport.SizeStyleType.DEFAULT

    @JsonProperty(AppButtonConsts.JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(AppButtonConsts.JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null

    @JsonProperty(AppButtonConsts.JSON_PROP_ICON_OVERLAY)
    override var iconOverlay: DAppIconOverlay? = null

    @JsonProperty(AppButtonConsts.JSON_PROP_MOLD_DETAILS)
    override var moldDetails: String? = null

    @JsonProperty(AppButtonConsts.JSON_PROP_STYLE_COLOR)
    override var styleColor: String? = null

    /**
     * Thirteen mold variants. Unlike the resource binding keys, these constants carry no JSON name
     * overrides.
     */
    enum class Mold {
        CIRCULAR,
        DEFAULT,
        DIALOG,
        DIALOG_ICON,
        DIALOG_CANCEL,
        BLOCK_LINK,
        BLOCK_LINK_OFFLINE,
        HYPERLINK,
        ICON_ONLY,
        INFO_ICON_TITLE_TEXT,
        PANEL_BUTTON,
        PANEL_BUTTON_HYPERLINK,
        VIEW_STATE_BACK
    }
}
