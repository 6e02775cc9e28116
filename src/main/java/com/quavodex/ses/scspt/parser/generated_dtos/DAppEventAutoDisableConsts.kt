/*
 * Holds the JSON key name for DAppEventAutoDisable's auto-disable setting.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppEventAutoDisableConsts {
    const val JSON_PROP_AUTO_DISABLE = "autoDisable"
}
