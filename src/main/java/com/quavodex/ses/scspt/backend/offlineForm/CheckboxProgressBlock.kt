/*
 * Suspending block that watches the checkbox and drives the controller's loading bar from it. Each
 * property change is reduced to the checkbox value by CheckboxValueSelector and handed to
 * BookingProgressCollector, which shows the bar for "true" and hides it otherwise. The call
 * suspends for as long as that collection runs.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import kotlinx.coroutines.CoroutineScope

internal class CheckboxProgressBlock(
    private val checkbox: AppCheckbox,
    private val controller: ClockTimeController,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        checkbox.onPropertiesChangeFlow(select = CheckboxValueSelector)
            .collect(BookingProgressCollector(controller))
    }
}
