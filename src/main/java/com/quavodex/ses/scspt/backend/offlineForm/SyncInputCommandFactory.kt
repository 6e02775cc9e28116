package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput

/**
 * Adds an 'ON_SYNC' event for the given input to the request builder, carrying the input's value
 * (or an empty string if it has none).
 *
 * @param builder An instance of request builder responsible for constructing data requests.
 */
internal class SyncInputCommandFactory(
    private val builder: ArdRequestBuilder,
) : (AppInput) -> Unit {
    /**
     * Every input yields exactly one event, so a null value still reaches the request builder as
     * an empty string rather than being skipped.
     */
    override fun invoke(input: AppInput) {
        builder.addEvent(
            input.uuid,
            "ON_SYNC",
            input.value ?: "",
            0,
        )
    }
}
