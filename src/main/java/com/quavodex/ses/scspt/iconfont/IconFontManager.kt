package com.quavodex.ses.scspt.iconfont

import android.content.Context
import com.google.gson.Gson
import timber.log.Timber

/* ktlint-disable */
class IconFontManager(app: Context) {

    private val scspApp: Context = app

    private val jsonFile = "font/selection.json"
    private val icons: Map<String, String>

    init {
        val iconFontJson = scspApp.assets.open(jsonFile).bufferedReader().use { it.readText() }
        val gson = Gson()
        val iconList = gson.fromJson(iconFontJson, IconFont::class.java).icons
        val iconMap = mutableMapOf<String, String>()
        // Every map key is the icon name with an "ICON_" prefix, so a later icon with the same
        // name replaces an earlier one.
        iconList.forEach { icon ->
            iconMap["ICON_" + icon.properties.name] = icon.properties.code
        }
        icons = iconMap
    }

    /**
     * Keys starting with "ICON_" resolve to an HTML hex character reference, for example code
     * "59648" gives "&#xe900;". A stored code that is not a decimal integer makes parseInt throw.
     */
    fun toIconHtml(s: String): String {
        val str =
            if (s.startsWith("ICON_")) {
                val value = icons[s]
                if (value != null) {
                    "&#x" + Integer.toHexString(Integer.parseInt(value)) + ";"
                } else "?X?"
            } else if ("NO_ICON" == s) {
                ""
            } else {
                Timber.w("Wrong icon format $s")
                "?X?"
            }
        return str
    }

    /**
     * Returns the raw stored code, or an empty string for an unknown key.
     */
    fun getIconCode(key: String): String = icons[key] ?: ""
}
