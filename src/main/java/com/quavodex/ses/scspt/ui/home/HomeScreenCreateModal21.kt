package com.quavodex.ses.scspt.ui.home

import Y6.x0_2
import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.flow.map

/**
 * Suspends while the container flow is collected, keeping both band delegates in step with the
 * container's children.
 */
internal suspend fun homeScreenCreateModal21(
    container: AppContainer,
    tableFeaturesBandDelegate: MutableState<AppTableFeaturesBand?>,
    appHeaderBandDelegate: MutableState<AppHeaderBand?>,
) {
    // Reduces each container state to its children's UUIDs, so a lookup runs when that list is
    // passed on by x0_2.j.
    x0_2.j(
        container
            .flow()
            .map { it.children.toList().map { child -> child.uuid } },
    ).collect(
        HomeScreenCreateModal212(
            container = container,
            tableFeaturesBandDelegate = tableFeaturesBandDelegate,
            appHeaderBandDelegate = appHeaderBandDelegate,
        ),
    )
}
