/*
 * Configures the nav argument it is applied to as a string whose default is the client-selection
 * title read from the context's resources.
 */
package com.quavodex.ses.scspt.utils

import android.content.Context
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.quavodex.ses.scspt.R

class AppNavHostClientSelectionTitle(private val context: Context): (NavArgumentBuilder) -> Unit{
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.defaultValue = context.resources.getString(R.string.title_client_selection)
    }
}
