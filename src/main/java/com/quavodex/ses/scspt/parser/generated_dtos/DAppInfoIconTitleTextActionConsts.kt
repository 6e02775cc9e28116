/*
 * Key name for the action property of DAppInfoIconTitleTextAction.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppInfoIconTitleTextActionConsts {

    const val JSON_PROP_ACTION: String = "action"

}
