/*
 * hasCompany is true only when company contains non-whitespace text.
 */
package com.quavodex.ses.scspt.ui.register

abstract class RegisterModel {
    open val company: String = ""
    open val error: String? = null
    private val isSharedDevice: Boolean = false
    open fun hasCompany(): Boolean = company.isNotBlank()
}
