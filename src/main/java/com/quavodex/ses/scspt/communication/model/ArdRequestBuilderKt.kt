@file:JvmName("ArdRequestBuilderKt")

package com.quavodex.ses.scspt.communication.model

/**
 * Returns true if the [ArdRequestBuilder] holds a command whose name equals the provided
 * [eventName].
 */
fun ArdRequestBuilder.hasEvent(eventName: String) =
    this.findCommand { it.cmdName == eventName } != null
