/*
 * Event holding a URL and a title that can be null. PRIVACY_POLICY_TITLE is a constant string key
 * defined alongside it.
 */
package com.quavodex.ses.scspt.ui.event

import com.quavodex.ses.scspt.ScsptEvent

data class OpenPrivacyPolicyRequest(val url: String, val title: String?) : ScsptEvent {
    companion object {
        const val PRIVACY_POLICY_TITLE = "PRIVACY_POLICY_TITLE"
    }
}
