/*
 * Modifier element carrying a Data value, either KPI with a style flag or NONE for no data.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.ui.compose.DataModifier

class AppDataLabelModifier(override val data: Data) : DataModifier<AppDataLabelModifier.Data> {

    sealed class Data {
        data class KPI(
            val kpiStyle: Boolean
        ) : Data()

        data object NONE : Data()
    }
}
