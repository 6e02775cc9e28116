/*
 * Removes a container and everything under it from the model, notifying observers on the main
 * thread first. The container is dropped from the manager before its children, sub-components and,
 * for table rows, actions are each passed to removeChildRecursively. Last, it is detached from its
 * parent. Missing or parentless containers fall through to the log.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ScspModel.removeChildRecursivelyBody(scope: CoroutineScope, uuid: String) {
    Logger.d("Remove child for $uuid")
    val item = appContainersManager.getAppContainer(uuid)
    if (item != null) {
        scope.launch(Dispatchers.Main) {
            observableChildRemoved.postValue(uuid)
        }
        appContainersManager.removeAppContainer(item.uuid)
        // Iterates a snapshot, so the loop is unaffected if a recursive removal detaches a child
        // from this list.
        item.children.toList().forEach { removeChildRecursively(it.uuid) }
        item.subComponents.filterNotNull().forEach { removeChildRecursively(it.uuid) }
        if (item is AppTableRow) {
            item.actions.forEach { removeChildRecursively(it.uuid) }
        }

        val parent = item.parent
        if (parent != null) {
            parent.removeChild(item)
            return
        }
    }
    // Reached when the container or its parent is missing
    Logger.d("Can't find container while removing child $uuid")
}
