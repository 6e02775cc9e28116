/*
 * JSON key for AppBlockMenuGroupContainer's expanded-state checkbox property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppBlockMenuGroupContainerConsts {

    /* ktlint-disable max-line-length */
    const val JSON_PROP_EXPANDED_STATE = "expandedState"
    /* ktlint-disable max-line-length */

}
