package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue

/**
 * A helper class holding a sequence of ArdRequestCommand.
 */
class ArdRequestBuilder(vararg initial: ArdRequestCommand) : Iterable<ArdRequestCommand> {
    /**
     * The initial commands are copied into a new list, so later additions do not touch the
     * caller's array.
     */
    private val commands = initial.toMutableList()

    companion object {
        fun addCommand(builder: ArdRequestBuilder, command: ArdRequestCommand) {
            builder.commands.add(command)
        }

        fun addSimpleCommand(builder: ArdRequestBuilder, uuid: String, cmdName: String) {
            builder.commands.add(ArdRequestCommand(cmdName, uuid))
        }
    }

    /**
     * Adds an event command (e.g. ON_SYNC) with an optional value.
     * Commands may have a value or not, represented by the "data" field.
     *
     * @param uuid the data parameter "uuid" field
     * @param cmdName the data parameter "cmd" field
     * @param value optional dapp event value originating from an UI layer e.g. input box
     * @param index if specified, position where to place the command
     */
    fun addEvent(uuid: String, cmdName: String, value: String?, index: Int? = null) {
        val safeValue = value?.let { DAppEventValue().apply { this.value = it } }
        val command = ArdRequestCommand(cmdName, uuid, safeValue)

        // Without an index, or when the list is empty, the command is appended; a nonempty list
        // with an index out of range throws.
        if (index == null || commands.isEmpty()) {
            commands.add(command)
        } else {
            commands.add(index, command)
        }
    }

    /**
     * Two builders are equal when their commands match in order; commands compare by name and uuid
     * only, so data is ignored.
     */
    /** Adds the command named by the receiver for the uuid, with the data the block gives. */
    fun String.addCommand(uuid: String, data: () -> DAppEventData?) {
        commands.add(ArdRequestCommand(this, uuid, data()))
    }

    fun hasEvent(cmdName: String): Boolean = commands.any { it.cmdName == cmdName }

    override fun equals(other: Any?): Boolean {
        return other is ArdRequestBuilder && commands == other.commands
    }

    override fun iterator(): Iterator<ArdRequestCommand> = commands.iterator()

    /**
     * Returns the first command matching the provided predicate, or null if there is none.
     */
    fun findCommand(predicate: (ArdRequestCommand) -> Boolean): ArdRequestCommand? =
        commands.firstOrNull(predicate)

    /**
     * Always returns a new builder, leaving this one unchanged, with commands in their original
     * order.
     */
    fun keep(keep: Keep): ArdRequestBuilder {
        return when (keep) {
            Keep.All -> ArdRequestBuilder(*commands.toTypedArray())
            Keep.None -> ArdRequestBuilder()
            is Keep.Some -> ArdRequestBuilder(*commands.filter(keep.filter).toTypedArray())
        }
    }

    /**
     * Selects which commands a copy made by keep carries over.
     */
    sealed class Keep {
        object All : Keep()
        object None : Keep()
        class Some(val filter: (ArdRequestCommand) -> Boolean) : Keep()
    }
}
