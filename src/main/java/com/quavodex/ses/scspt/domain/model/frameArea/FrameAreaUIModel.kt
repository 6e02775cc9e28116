/*
 * Pairs a frame area's title with its immutable list of parsed app containers.
 */
package com.quavodex.ses.scspt.domain.model.frameArea

import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.collections.immutable.ImmutableList

data class FrameAreaUIModel(
    val title: String,
    val children: ImmutableList<AppContainer>,
)
