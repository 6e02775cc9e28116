/*
 * Matches the container whose id equals FrameAreaUserMenuActions.BIOMETRIC_CHECKBOX.value, for use
 * as a findComponent predicate.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

object BiometricCheckboxPredicate : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        container.id == FrameAreaUserMenuActions.BIOMETRIC_CHECKBOX.value
}
