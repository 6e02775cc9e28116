/*
 * Declares a key-value preference store. It offers string, boolean and object get and put by key,
 * removal, a string getter with a default, a typed object list, and direct access to a plain
 * SharedPreferences.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.SharedPreferences
import kotlin.reflect.KClass

interface IScspPreference {
    val nonEncryptedPreferences: SharedPreferences
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    fun getBoolean(key: String, defaultValue: Boolean) : Boolean
    fun putBoolean(key: String, value: Boolean)
    fun remove(key: String)
    fun getObject(key: String, type: KClass<*>): Any?
    fun putObject(value: Any?, key: String)
    fun getStringWithDefault(key: String, value: String): String
    fun getObjectList(type: KClass<*>): List<*>
}
