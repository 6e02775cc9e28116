/*
 * Holds the logout screen's state and cleanup actions. On construction it asks connConfig whether
 * the device is shared, and if so it removes the two logout-related preference keys straight away.
 * isSharedDevice mirrors connConfig's flow as a StateFlow. removeCompanyAndClearConfig clears the
 * OAuth state first and then connConfig's preferences.
 */
package com.quavodex.ses.scspt.ui.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.ui.util.IScspPreference

class LogoutViewModel(
    private val scspPreference: IScspPreference,
    private val oAuth: OAuth,
    private val connConfig: ConnConfig
) : ViewModel() {

    val log by newTemplate()
    private val _isSharedDevice = connConfig.isSharedDeviceFlow
    /**
     * Eager sharing starts collecting right away in viewModelScope, so the value stays current
     * before any UI subscribes. It reads false until the flow first emits.
     */
    val isSharedDevice =
        _isSharedDevice.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        log.log("Check if isShareDevice = ${connConfig.isSharedDevice()}")
        if (connConfig.isSharedDevice()) {
            log.log("Shared device. Cleanup.")
            clearLogoutPreferences()
        }
    }

    fun clearLogoutPreferences() {
        log.log("Clean up. keys: preference_logout, deeplink_not_registered")

        scspPreference.remove("preference_logout")
        scspPreference.remove("deeplink_not_registered")
    }

    fun removeCompanyAndClearConfig() {
        log.log("Cleanup company: removeOAuth and clear connConfig")
        oAuth.clearState(false)
        connConfig.clearPreferences()
    }
}
