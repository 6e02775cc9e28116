/*
 * Adapts a single-argument content composable to the two-parameter shape of an animated-content
 * lambda.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import androidx.compose.animation.AnimatedContentScope

class CreateHomeStatelessContent(private val content: @Composable (AppFrameArea?) -> Unit) {
    /**
     * The animation scope is ignored, and only the target area, which may be null, reaches
     * content.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, area: AppFrameArea?) = content(area)
}
