/*
 * Adapts an Android Bundle to MDMConfigurationModel, reading string values by key and rendering
 * all its entries as text.
 */
package com.quavodex.ses.scspt.data.model

import android.os.Bundle

class DefaultMDMConfigurationModel(private val configuration: Bundle) : MDMConfigurationModel {

    override fun getString(key: String): String? = configuration.getString(key)

    override fun toString(): String {
        val resultString = StringBuilder()
        for (key in configuration.keySet()) {
            // Every entry, including the last, gets a trailing comma, and values that are not
            // strings print as null.
            resultString.append("$key = ${configuration.getString(key)},")
        }
        return resultString.toString()
    }

}
