/*
 * Binds a user role record from JSON: the clientNo, emplno, user and displayValue strings plus a
 * loginWithUser flag, all keyed by DAppUserRoleConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRoleConsts.JSON_PROP_CLIENT_NO
import com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRoleConsts.JSON_PROP_DISPLAY_VALUE
import com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRoleConsts.JSON_PROP_EMPLNO
import com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRoleConsts.JSON_PROP_LOGIN_WITH_USER
import com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRoleConsts.JSON_PROP_USER
import com.fasterxml.jackson.annotation.JsonProperty

open class DAppUserRole : DAppBase() {

    /**
     * Each string field stays null when its key is absent; nothing here requires any of them.
     */
    @JsonProperty(JSON_PROP_CLIENT_NO)
    var clientNo: String? = null

    @JsonProperty(JSON_PROP_DISPLAY_VALUE)
    var displayValue: String? = null

    @JsonProperty(JSON_PROP_EMPLNO)
    var emplno: String? = null

    /**
     * A non-null Kotlin Boolean, so it reads false when the JSON omits the key.
     */
    @JsonProperty(JSON_PROP_LOGIN_WITH_USER)
    var loginWithUser: Boolean = false

    @JsonProperty(JSON_PROP_USER)
    var user: String? = null
}
