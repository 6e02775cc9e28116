/*
 * Keeps a HomeScreen and the arguments its CreateHome needs as constructor fields. They are fixed
 * at construction, so a new status, scroll helper, initial area or logging callback requires a new
 * instance. Invoking it from composition composes CreateHome with exactly those stored values.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

/**
 * Binds the arguments of HomeScreen.CreateHome so the call can be made later with no parameters.
 */
@Suppress("LongMethod")
internal class HomeScreenCreateHomeRecall(
    private val screen: HomeScreen,
    private val applicationStatus: ApplicationStatus,
    private val scrollInteractor: ScrollStateHolderHelper,
    private val initialComponent: AppFrameArea?,
    private val startLogging: () -> Unit
) {
    /**
     * Forwards the stored values unchanged on every composition.
     */
    @Composable
    operator fun invoke() {
        // startLogging is only passed along here, never called.
        screen.CreateHome(
            applicationStatus = applicationStatus,
            scrollInteractor = scrollInteractor,
            initialComponent = initialComponent,
            startLogging = startLogging
        )
    }
}
