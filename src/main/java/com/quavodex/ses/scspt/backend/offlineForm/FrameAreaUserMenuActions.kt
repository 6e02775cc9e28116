/*
 * Maps the string values of user menu actions to enum constants, and returns a marker constant for
 * any string that matches none.
 */
package com.quavodex.ses.scspt.backend.offlineForm

enum class FrameAreaUserMenuActions(val value: String) {
    FEEDBACK("feedback"),
    CHANGE_CLIENT("changeClientNo"),
    CHANGE_USER_ROLE("changeUserRole"),
    ASES_ABOUT_INFO("infoAbout"),
    CHANGE_PASSWORD("changePassword"),
    PRIVACY_POLICY("dataProtectionProvision"),
    DEPUTY_LIST("absentList"),
    LOGOUT_LEGACY("logout"),
    LOGOUT("signout"),
    CHANGE_PIN("changePin"),
    BIOMETRIC_CHECKBOX("useBiometricAuthentication"),
    LAST_SELECTED_AREA("_LAST_SELECTED_AREA_"),
    UNDEFINED_VALUE_MARKER("this is only a marker so that when-statements can be exhaustive"),
    ;
    companion object {
        /**
         * Compares s with each constant's value in declaration order; an unlisted string such as
         * "help" yields UNDEFINED_VALUE_MARKER rather than null or an exception.
         */
        fun fromValue(s: String): FrameAreaUserMenuActions =
            values().find { it.value == s } ?: UNDEFINED_VALUE_MARKER
    }
}
