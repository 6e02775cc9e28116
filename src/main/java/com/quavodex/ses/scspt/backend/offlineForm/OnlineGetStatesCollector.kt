/*
 * Per-value action that logs and then fires a get-states request for the controller's app inputs
 * and the given states container. The emitted value is never read, so only its arrival matters.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import formatting.KeyValueFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OnlineGetStatesCollector(private val controller: ClockTimeController, private val scope: CoroutineScope,private val states: AppContainer): suspend (String?) -> Unit {

    override suspend operator fun invoke(s: String?) {
        Timber.d(KeyValueFormatter.keyValueFormatter(controller.useCaseTag, " Calling get states!"))

        // launch returns at once, so the collector does not wait for the backend call. If values
        // arrive quickly, several requests can run at the same time, each living as long as scope.
        scope.launch {
            controller.backendService.onGetStates(controller.appInputs, states)
        }
    }
}
