package com.quavodex.ses.scspt.backend.offlineForm

/**
 * Holds fixed string keys for offline user-menu blocks and version fields; the first three start
 * with a literal dollar sign.
 */
enum class FrameAreaUserMenuConstants(val value: String) {
    ASES_ABOUT_INFO_BLOCK("\$infoAboutOffline"),
    ASES_DEPUTY_LIST_BLOCK("\$absentListOffline"),
    ASES_USER_OFFLINE_BLOCKVIEW_ID("\$userMenuOffline"),
    APP_VERSION("appVersion"),
    APP_OS_VERSION("appOsVersion"),
    APPLICATION_VERSION("applicationVersion"),
}
