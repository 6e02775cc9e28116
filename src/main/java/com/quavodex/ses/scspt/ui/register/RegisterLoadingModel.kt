/*
 * Loading variant whose hasCompany always returns false, whatever value company holds.
 */
package com.quavodex.ses.scspt.ui.register

data class RegisterLoadingModel(
    override val company: String,
    override val error: String?,
    private val isSharedDevice: Boolean,
) : RegisterModel() {
    override fun hasCompany(): Boolean = false
}
