/*
 * JSON key names for DAppUserRole; each one equals the property name it annotates.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppUserRoleConsts {

    const val JSON_PROP_CLIENT_NO: String = "clientNo"

    const val JSON_PROP_DISPLAY_VALUE: String = "displayValue"

    const val JSON_PROP_EMPLNO: String = "emplno"

    const val JSON_PROP_LOGIN_WITH_USER: String = "loginWithUser"

    const val JSON_PROP_USER: String = "user"

}
