package com.quavodex.ses.scspt.utils

import android.content.Context
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.quavodex.ses.scspt.R

/**
 * Configures a navigation argument as a string whose default is the localized logout title.
 */
class AppNavHostLogoutTitle(private val context: Context): (NavArgumentBuilder) -> Unit{
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
        p1.defaultValue = context.resources.getString(R.string.nav_logout)
    }
}
