@file:JvmName("AppDataLabelMapperKt")

package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.ui.compose.withData

/**
 * Attaches KPI data to a Modifier so that AppDataLabelDataAccumulator can read it back when
 * folding the chain.
 */
fun withAppDataLabelData(kpi: AppDataLabelModifier.Data.KPI): Modifier {
    return Modifier.withData(kpi) { AppDataLabelModifier(kpi) }
}
