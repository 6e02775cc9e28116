/*
 * A response that carries a rid together with the id that was actually received.
 */
package com.quavodex.ses.scspt.communication.model

data class PackageLostResponse(
    override val rid: Int,
    val actualReceivedId: Int
) : ServerResponse
