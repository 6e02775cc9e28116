// Stand-in for the Rebugger library (not served by the registry): logs which tracked values changed
// between two recompositions of the composable that calls it, through RebuggerConfig.logger.
package com.theapache64.rebugger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

object RebuggerConfig {
    var tag: String = "Rebugger"
    var logger: (tag: String, message: String) -> Unit = { _, _ -> }
}

private class Previous(var values: Map<String, Any?>? = null)

@Composable
fun Rebugger(trackMap: Map<String, Any?>, composableName: String = "Composable") {
    val previous = remember { Previous() }
    SideEffect {
        val old = previous.values
        if (old == null) {
            RebuggerConfig.logger(RebuggerConfig.tag, "$composableName initial composition")
        } else {
            val changed = trackMap.filter { (key, value) -> old[key] != value }.keys
            if (changed.isNotEmpty()) {
                RebuggerConfig.logger(RebuggerConfig.tag, "$composableName recomposed because of ${changed.joinToString()}")
            }
        }
        previous.values = trackMap
    }
}
