/*
 * JSON key for AppAbstractTableRowCardEntry's card component; renaming it changes the accepted
 * key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppAbstractTableRowCardEntryConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_CARD_COMPONENT = "cardComponent"
    /* ktlint-disable max-line-length */

}
