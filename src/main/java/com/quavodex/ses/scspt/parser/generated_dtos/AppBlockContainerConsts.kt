/*
 * JSON key names for AppBlockContainer; the icon and iconColor spellings match AppButton's icon
 * keys, so both types read icons from identically named fields.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppBlockContainerConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_BLOCK_CATEGORY = "blockCategory"
    const val JSON_PROP_MAIN_TITLE = "mainTitle"
    const val JSON_PROP_VALIDATION_HELPERS = "validationHelpers"
    const val JSON_PROP_ICON = "icon"
    const val JSON_PROP_ICON_COLOR = "iconColor"
    /* ktlint-disable max-line-length */

}
