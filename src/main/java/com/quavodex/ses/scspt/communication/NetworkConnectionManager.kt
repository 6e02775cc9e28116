/*
 * Contract to check connectivity, set it up from a Status setting, and show alerts.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.model.AlertManager

interface NetworkConnectionManager {
    fun showAlert(alertManager: AlertManager, alertMessage: String)

    fun isConnected(): Boolean

    fun setupConnectivity(networkTypeSetting: Status)
}
