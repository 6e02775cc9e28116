/*
 * Declares the two multi-selection events, a selection change and select-all, as a nested enum.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

interface AppTableMultiSelectionEventSupport {

    enum class AppTableMultiSelectionEvent {
        ON_MULTI_SELECTION_CHANGED,
        ON_SELECT_ALL
    }
}
