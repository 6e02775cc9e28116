/*
 * Creates an AppTableStatusGroupA11yModel for a given table status group DTO.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

interface AppTableStatusGroupA11yModelFactory {
    fun create(group: AppTableStatusGroup): AppTableStatusGroupA11yModel
}
