package com.quavodex.ses.scspt.parser.jackson

import notification.EventLoop

import com.fasterxml.jackson.databind.DeserializationContext

/**
 * Key under which the notification error handler is expected among the mapper's injectable values.
 */
private const val NOTIFICATION_ERROR_KEY = "NOTIFICATION_ERROR_KEY"

/**
 * Yields null when the injected value under the key is not an EventLoop.
 */
val DeserializationContext.notificationError
    get() = this.findInjectableValue(NOTIFICATION_ERROR_KEY, null, null) as? EventLoop
