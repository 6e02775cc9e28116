/*
 * Writes multi-select row semantics: stores role i(1) under key u_2.t in the configuration, then
 * hands the row's selection flag to w_2.p.
 */
package com.quavodex.ses.scspt.layout.components.table

import V0.i
import V0.l_2
import V0.u_2
import V0.w_2
import V0.z_2
import com.quavodex.ses.scspt.domain.model.AppTableRowMultiSelected
import com.quavodex.ses.scspt.domain.model.TableRow

class RowMultiSelectSemantics(private val state: TableRow) : (z_2) -> Unit {
    override fun invoke(receiver: z_2) {
        val roleKey = u_2.t
        val role = i(1)
        val configuration = receiver as l_2
        configuration.h(roleKey, role)
        // Requires an AppTableRowMultiSelected state; any other TableRow fails the cast.
        w_2.p(configuration, (state as AppTableRowMultiSelected).isSelected())
    }
}
