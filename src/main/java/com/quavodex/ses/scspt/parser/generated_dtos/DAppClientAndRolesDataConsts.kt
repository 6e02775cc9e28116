/*
 * Holds the JSON property names referenced by DAppClientAndRolesData's annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppClientAndRolesDataConsts {

    const val JSON_PROP_AVAILABLE_CLIENTS : String = "availableClients"

    const val JSON_PROP_AVAILABLE_USER_ROLES : String = "availableUserRoles"

}
