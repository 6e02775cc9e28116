/*
 * Completion callback for the checkbox watch. It sets the checkbox value to "false", hands the
 * checkbox to the app container decorator, hides the loading bar and logs that watching stopped.
 * It prefers the latest known copy of the checkbox over the instance captured at construction.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import timber.log.Timber

internal class CheckboxStopHandler(
    private val checkbox: AppCheckbox,
    private val controller: ClockTimeController,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        checkbox.latest()
            .let { container -> JSONParser.getInstance().appContainerDecorator to container }
            .let { (appContainerDecorator, container) ->
                val potentiallyUpdatedCheckbox = (container ?: checkbox) as AppCheckbox
                potentiallyUpdatedCheckbox.value = "false"
                appContainerDecorator.addAppContainer(potentiallyUpdatedCheckbox)
                // The cause is never inspected, so the bar is hidden whether the watch completed,
                // failed or was cancelled.
                controller.showLoadingBar(false)
            }
        Timber.d(controller.useCaseTag + " Stopped watching completion booking progress.")
    }
}
