/*
 * Provides the navigation action from registration to the loading screen, packing its isFirstTime
 * flag into a new argument Bundle each time arguments is read.
 */
package com.quavodex.ses.scspt.ui.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavodex.ses.scspt.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterToLoading(
    val isFirstTime: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_register_to_loading

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFirstTime", this.isFirstTime)
        return result
      }
  }

  companion object {
    /**
     * Callers that omit the flag get false.
     */
    fun actionRegisterToLoading(isFirstTime: Boolean = false): NavDirections =
        ActionRegisterToLoading(isFirstTime)
  }
}
