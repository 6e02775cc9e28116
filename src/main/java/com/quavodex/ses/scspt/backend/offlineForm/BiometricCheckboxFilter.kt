package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the biometric checkbox by its id.
 */
internal val biometricCheckboxFilter = { it: AppContainer ->
    it.id == FrameAreaUserMenuActions.BIOMETRIC_CHECKBOX.value
}
