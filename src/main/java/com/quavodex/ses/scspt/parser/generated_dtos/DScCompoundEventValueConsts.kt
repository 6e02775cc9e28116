/*
 * JSON key names for DScCompoundEventValue's three properties, as compile-time constants.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DScCompoundEventValueConsts {
    const val JSON_PROP_VALUE = "value"
    const val JSON_PROP_SUB_COMPONENT_UUIDS = "subComponentUuids"
    const val JSON_PROP_SYNC_COMPOUND = "syncCompound"
}
