/*
 * Pairs an optional error with an optional success result; equality and hashing use both fields.
 */
package com.quavodex.ses.scspt.communication

class Response<T>(
    val error: Error? = null,
    var successResult: T? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response<*>) return false

        if (error != other.error) return false
        if (successResult != other.successResult) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a response with both fields null hashes to 0.
        var result = error?.hashCode() ?: 0
        result = 31 * result + (successResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Response(error=$error, successResult=$successResult)"
    }
}
