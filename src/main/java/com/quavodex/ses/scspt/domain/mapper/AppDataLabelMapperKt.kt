@file:JvmName("AppDataLabelMapperKt")

package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.ui.compose.withData

/**
 * Attaches KPI data to a Modifier so that AppDataLabelDataAccumulator can read it back when
 * folding the chain.
 */
fun AppDataLabelModifier.Data.KPI.toModifier(): Modifier {
    return Modifier.withData<AppDataLabelModifier.Data>(this) { AppDataLabelModifier(it) }
}

// The data of the last AppDataLabelModifier in the chain, or NONE without one.
fun Modifier.extractAppDataLabelData(): AppDataLabelModifier.Data =
    foldIn<Any?>(AppDataLabelModifier.Data.NONE, AppDataLabelDataAccumulator(AppDataLabelModifier.Data.NONE)) as AppDataLabelModifier.Data
