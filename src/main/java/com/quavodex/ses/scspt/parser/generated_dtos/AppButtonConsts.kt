/*
 * JSON key names for AppButton's properties, each spelled exactly like the property it feeds.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppButtonConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_TEXT = "text"
    const val JSON_PROP_MOLD = "mold"
    /**
     * autoDisableRule, autoDisable and autoDisableOther are three distinct keys, so renaming one
     * leaves the other two unchanged.
     */
    const val JSON_PROP_AUTO_DISABLE_RULE = "autoDisableRule"
    const val JSON_PROP_AUTO_DISABLE = "autoDisable"
    const val JSON_PROP_AUTO_DISABLE_OTHER = "autoDisableOther"
    const val JSON_PROP_INFO_ICON_TITLE_TEXT = "infoIconTitleText"
    const val JSON_PROP_SIZE_STYLE = "sizeStyle"
    const val JSON_PROP_ICON = "icon"
    const val JSON_PROP_ICON_COLOR = "iconColor"
    const val JSON_PROP_ICON_OVERLAY = "iconOverlay"
    const val JSON_PROP_MOLD_DETAILS = "moldDetails"
    const val JSON_PROP_STYLE_COLOR = "styleColor"
    /* ktlint-disable max-line-length */

}
