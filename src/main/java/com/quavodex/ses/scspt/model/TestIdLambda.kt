/*
 * Semantics block that marks a Compose node's test tags to be exposed as resource ids and tags it
 * with the given id.
 */
package com.quavodex.ses.scspt.model

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class TestIdLambda(private val id: String?) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The opt-in is required because testTagsAsResourceId is experimental in Compose UI.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Sets the boolean semantics flag, then the id as tag
        semantics.testTagsAsResourceId = true
        // With a null id the flag is still set but no tag is assigned.
        id?.let { semantics.testTag = it }
    }
}
