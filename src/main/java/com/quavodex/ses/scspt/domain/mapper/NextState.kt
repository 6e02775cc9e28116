/*
 * Closed set of next states: Init and Actions carry a button list and a more-button index, and the
 * other two carry a single container flag.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel

/**
 * Being sealed, a when over NextState can cover all four variants without an else branch.
 */
sealed interface NextState {
    class Init : NextState {
        var actions: List<AppButton>? = null
            private set
        var indexOfMore: Int = 0
            private set
        @Suppress("unused")
        var appPanel: AppPanel? = null
            private set
    }

    class Actions : NextState {
        var actions: List<AppButton>? = null
            private set
        var indexOfMore: Int = 0
            private set
    }

    class ContainerVisibility(val visible: Boolean) : NextState
    class ContainerEnabled(val enabled: Boolean) : NextState
}
