/*
 * Holds the text, role and optional id of one alert button, with value equality over all three
 * fields.
 */
package com.quavodex.ses.scspt.domain.model

class AlertButtonModel(
    val text: String,
    val which: Which,
    val uuid: String?,
) {
    /**
     * Each role carries a distinct negative integer code, and fromCode maps a code back to its
     * role.
     */
    enum class Which(val code: Int) {
        POSITIVE(-1),
        NEGATIVE(-2),
        NEUTRAL(-3),
        ;

        companion object {
            /**
             * Any code outside the three roles, for example 0, throws IllegalStateException
             * through error().
             */
            fun fromCode(code: Int) = when (code) {
                POSITIVE.code -> POSITIVE
                NEGATIVE.code -> NEGATIVE
                NEUTRAL.code -> NEUTRAL
                else -> error("Unsupported alert button code: $code")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertButtonModel) return false

        if (text != other.text) return false
        if (which != other.which) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + which.hashCode()
        // A null uuid adds 0, so two buttons with null ids and the same text and role hash
        // equally.
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlertButtonModel(text=$text, which=$which, uuid=$uuid)"
    }
}
