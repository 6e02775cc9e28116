/*
 * Looks up string configuration values by key, returning null when no string is available.
 */
package com.quavodex.ses.scspt.data.model

interface MDMConfigurationModel {
    fun getString(key: String): String?
}
