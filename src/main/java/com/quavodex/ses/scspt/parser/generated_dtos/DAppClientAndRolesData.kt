/*
 * Jackson-mapped service data holding a string-to-string client map and a list of DAppUserRole
 * entries, each bound to a name from DAppClientAndRolesDataConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppServiceData
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Only availableUserRoles has Nulls.AS_EMPTY, so a JSON null there yields an empty list, while a
 * JSON null for availableClients sets that map to null; its default LinkedHashMap keeps insertion
 * order.
 */
open class DAppClientAndRolesData(

    @field:JsonProperty(DAppClientAndRolesDataConsts.JSON_PROP_AVAILABLE_CLIENTS)
    var availableClients: Map<String, String>? = LinkedHashMap<String, String>(),

    @field:JsonProperty(DAppClientAndRolesDataConsts.JSON_PROP_AVAILABLE_USER_ROLES)
    @field:JsonSetter(nulls = Nulls.AS_EMPTY)
    var availableUserRoles: List<DAppUserRole>? = nonEmittingMutableListOf()

) : DAppServiceData()
