/*
 * Flow collector that writes into two caller-owned MutableStates. For each emitted list of child
 * UUIDs, it looks up a table-features band and a header band in the container and stores the
 * results. Each lookup passes one of the band predicates to findComponent.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each emission, looks both bands up again in the container; the emitted list is only a trigger
 * and is not read.
 */
internal class HomeScreenCreateModalRefreshBandsCollector(
    private val container: AppContainer,
    private val tableFeaturesBandDelegate: MutableState<AppTableFeaturesBand?>,
    private val appHeaderBandDelegate: MutableState<AppHeaderBand?>,
) : FlowCollector<List<String>> {
    /**
     * Both delegates are rewritten on every emission, even when the bands found are the same as
     * before.
     */
    override suspend fun emit(value: List<String>) {
        // A missing or differently typed match leaves the delegate null, which clears an earlier
        // band.
        tableFeaturesBandDelegate.value =
            container.findComponent(filter = HomeScreenCreateModalRefreshTableFeaturesBandPredicate) as? AppTableFeaturesBand
        // Same lookup pattern as above with the header-band predicate. The safe cast turns any
        // result that is not an AppHeaderBand into null.
        appHeaderBandDelegate.value =
            container.findComponent(filter = HomeScreenCreateModalRefreshHeaderBandPredicate) as? AppHeaderBand
    }
}
