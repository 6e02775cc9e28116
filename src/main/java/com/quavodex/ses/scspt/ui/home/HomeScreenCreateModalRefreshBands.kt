/*
 * Watches a container's state flow, reduces each state to its children's UUIDs and passes only
 * changed lists to a collector, which also gets the container and two mutable Compose states for
 * the table-features band and the header band.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Suspends inside collect until the container flow ends or the calling coroutine is cancelled.
 */
internal suspend fun homeScreenCreateModalRefreshBands(
    container: AppContainer,
    tableFeaturesBandDelegate: MutableState<AppTableFeaturesBand?>,
    appHeaderBandDelegate: MutableState<AppHeaderBand?>,
) {
    // Reduces each container state to its children's UUIDs, so a lookup runs when that list is
    // passed on as changed.
    container
        .flow()
        .map { it.children.toList().map { child -> child.uuid } }
        .distinctUntilChanged()
        .collect(
            HomeScreenCreateModalRefreshBandsCollector(
                container = container,
                tableFeaturesBandDelegate = tableFeaturesBandDelegate,
                appHeaderBandDelegate = appHeaderBandDelegate,
            ),
        )
}
