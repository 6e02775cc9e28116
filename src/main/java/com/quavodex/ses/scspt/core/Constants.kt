/*
 * Shared app constants: date patterns and a formatter, timing values, preference and dialog keys,
 * and deeplink host settings.
 */
package com.quavodex.ses.scspt.core

import java.text.SimpleDateFormat

const val PACKAGE_NAME = "com.quavodex.ses.scspt"

/**
 * Built once at load with the same dd.MM.yyyy pattern as DATE_FORMAT and DEFAULT_DATE_FORMAT,
 * using the default locale.
 */
val formatter = SimpleDateFormat("dd.MM.yyyy")
const val DATE_FORMAT = "dd.MM.yyyy"
const val DEFAULT_DATE_FORMAT = "dd.MM.yyyy"

const val FIREBASE_CONFIG_FETCH_INTERVAL = 3600L

const val ONLINE_BOOKING_TIMEOUT = 120000L

const val CLIENT_CANCEL_DIALOG_ATT = "clientSideCancel"

const val LOGOUT = "preference_logout"

// DEEPLINKS

const val DEEPLINK_HOST = "deeplinks.example"

const val DEEPLINK_NOT_REGISTERED = "deeplink_not_registered"

const val EXTERNAL_LINK = "www.vendor.example"
