/*
 * Contract for models that expose a uuid and an Enabled state.
 */
package com.quavodex.ses.scspt.domain.model

interface Interactable {
    val uuid: String
    val enabled: Enabled
}
