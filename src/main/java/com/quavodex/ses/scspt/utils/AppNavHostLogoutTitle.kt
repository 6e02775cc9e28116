/*
 * Configures a nav argument as a string whose default is the logout label from resources; the
 * graph uses it for the Logout title.
 */
package com.quavodex.ses.scspt.utils

import android.content.Context
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.quavodex.ses.scspt.R

class AppNavHostLogoutTitle(private val context: Context): (NavArgumentBuilder) -> Unit{
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.defaultValue = context.resources.getString(R.string.nav_logout)
    }
}
