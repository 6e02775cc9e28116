/*
 * Holds one status value created by d0.e_2.D from m_2.a and j0_2.e. Equality, hash code and string
 * form all read that value at call time, so two instances are equal while their statuses match,
 * and the hash code changes whenever the status changes.
 */
package app.compose.lambdas

import C.m_2
import d0.j0_2
import d0.r0_2

/**
 * State of a context menu.
 */
class ContextMenuState {
    /**
     * The current status of the context menu.
     */
    val status: r0_2 = d0.e_2.D(m_2.a, j0_2.e)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ContextMenuState) {
            return false
        }

        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=${status.value})"
    }
}
