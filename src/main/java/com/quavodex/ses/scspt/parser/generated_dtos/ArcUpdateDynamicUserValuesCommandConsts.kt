/*
 * Holds the single JSON property name used by ArcUpdateDynamicUserValuesCommand.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcUpdateDynamicUserValuesCommandConsts {

    const val JSON_PROP_DYNAMIC_USER_VALUES : String = "dynamicUserValues"

}
