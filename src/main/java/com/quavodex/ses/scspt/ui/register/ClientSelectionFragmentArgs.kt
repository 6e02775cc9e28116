/*
 * Holds the navigation argument isTriggeredFromLogin for the client selection screen, which
 * defaults to true. toBundle and fromBundle map it to and from a Bundle under that same key.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClientSelectionFragmentArgs(val isTriggeredFromLogin: Boolean = true) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isTriggeredFromLogin", this.isTriggeredFromLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientSelectionFragmentArgs {
            bundle.classLoader = ClientSelectionFragmentArgs::class.java.classLoader
            // If the key is absent, the value falls back to true, which matches the constructor
            // default.
            val isTriggeredFromLogin: Boolean = if (bundle.containsKey("isTriggeredFromLogin")) {
                bundle.getBoolean("isTriggeredFromLogin")
            } else {
                true
            }
            return ClientSelectionFragmentArgs(isTriggeredFromLogin)
        }
    }
}
