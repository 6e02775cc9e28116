/*
 * Wraps a raw server response string with its parsed AppResponse and a Type, and exposes the
 * parsed ARD response commands as an iterable of DeferredCommand objects built by the injected
 * factory. The two-argument constructor leaves the response unparsed, using the shared
 * EMPTY_APP_RESPONSE and Type.UNKNOWN.
 */
package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.AppResponse
import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand

/**
 *
 * the string response can contain one or more commands to to be executed (next)
 *
 */
data class StringResponse(
    val response: String,
    @Deprecated("Please use the iterator capability of StringResponse to cycle through each command (as a deferred parsing)")
    val responseParsed: AppResponse,
    val type: Type,
    private val commandFactory: DeferredCommandFactory
) : ServerResponse,
    Iterable<DeferredCommand> {

    constructor(response: String, factory: DeferredCommandFactory) : this(
        response,
        EMPTY_APP_RESPONSE,
        Type.UNKNOWN,
        factory
    )

    enum class Type {
        RS,
        EXCEPTION,
        UNKNOWN
    }

    /**
     * Reads mRid from the parsed response and converts it with toInt(); throws
     * IllegalStateException when mRid is null.
     */
    override val rid: Int
        get() = (responseParsed.mRid ?: throw IllegalStateException("Rid not provided - response not parsed")).toInt()

    /**
     * Builds a new list on each call by passing every ArdResponseCommand through commandFactory in
     * order, so the factory runs when iteration starts, not at construction.
     */
    override fun iterator(): Iterator<DeferredCommand> {
        return responseParsed.ardResponseCommands.map { command: ArdResponseCommand ->
            commandFactory.create(command)
        }
            .iterator()
    }

    companion object {
        /**
         * One instance shared by every response built with the two-argument constructor.
         */
        val EMPTY_APP_RESPONSE = AppResponse()
    }
}
