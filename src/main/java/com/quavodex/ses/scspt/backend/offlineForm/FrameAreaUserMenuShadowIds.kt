/*
 * Enum pairing two absent-list identifiers with their raw string ids.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal enum class FrameAreaUserMenuShadowIds(val value: String) {
    GET_ABSENT_LIST("get_absent_list"),
    CURRENT_ABSENT_LIST("currentAbsentList")
}
