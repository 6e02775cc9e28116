/*
 * Success state of the sealed registration model; all instances are equal and hash alike.
 */
package com.quavodex.ses.scspt.domain.model

/** Registration was successful. */
class RegisterSuccessUIModel : RegisterUIModel() {
    override fun equals(other: Any?): Boolean = other is RegisterSuccessUIModel

    override fun hashCode(): Int = RegisterSuccessUIModel::class.java.hashCode()
}
