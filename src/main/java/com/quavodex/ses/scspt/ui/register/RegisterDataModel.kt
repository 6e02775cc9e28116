/*
 * Every field has a default; hasCompany uses the base non-blank check.
 */
package com.quavodex.ses.scspt.ui.register

data class RegisterDataModel(
    override val company: String = "",
    override val error: String? = null,
    private val isSharedDevice: Boolean = false,
) : RegisterModel()
