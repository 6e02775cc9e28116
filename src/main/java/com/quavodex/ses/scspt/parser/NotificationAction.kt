/*
 * Lists three notification actions: create, update and delete.
 */
package com.quavodex.ses.scspt.parser

/**
 * Notification action.
 */
enum class NotificationAction {
    create,
    update,
    delete
}
