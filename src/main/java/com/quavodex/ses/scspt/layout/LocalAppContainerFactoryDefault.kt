/*
 * Fallback factory that throws IllegalStateException with "Not provided" as soon as it is invoked,
 * so no function taking a Modifier and AppContainer is ever returned.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.parser.AppContainer

internal object LocalAppContainerFactoryDefault : () -> ((modifier: Modifier, appContainer: AppContainer) -> ((composer: Composer, changed: Int) -> Unit)) {
    override operator fun invoke(): (modifier: Modifier, appContainer: AppContainer) -> ((composer: Composer, changed: Int) -> Unit) {
        error("Not provided")
    }
}
