/*
 * When the UUID being removed is the active view, pops the current navigation back stack and
 * records the newly shown destination's object argument as the active view UUID; any other UUID
 * changes nothing.
 */
package com.quavodex.ses.scspt.model

internal class RemoveChildRecursivelyAction(private val scspModel: ScspModel, private val uuid: String) {
    suspend fun run() {
        if (scspModel.applicationStatus.currentActiveViewUUID == uuid) {
            scspModel.applicationStatus.currentNavController.value?.popBackStack()
            // back to the previous active view
            val currentDestination = scspModel.applicationStatus.currentNavController.value
                ?.currentDestination
                ?: return
            val newRouteId = currentDestination.arguments["object"]
                ?.let { it.defaultValue as String? }
            // A default object value declared on the destination wins; otherwise the back stack
            // entry's runtime arguments supply it, and the UUID can end up null.
            if (newRouteId == null) {
                scspModel.applicationStatus.currentActiveViewUUID =
                    scspModel.applicationStatus.currentNavController.value
                        ?.currentBackStackEntry
                        ?.arguments
                        ?.getString("object")
            } else {
                scspModel.applicationStatus.currentActiveViewUUID = newRouteId
            }
        }
    }
}
