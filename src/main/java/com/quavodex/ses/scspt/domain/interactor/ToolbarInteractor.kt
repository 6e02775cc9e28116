/*
 * Keeps one toolbar model per toolbar-owning container and lets any container look up or drop its
 * owner's model. The owner is found by walking the parent chain up to the first stop type. The map
 * is keyed by the owner's uuid, so all containers under one owner share one model. Creating and
 * removing an association both log the uuid, id and class of the pair.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.model.isOfflineComponent
import com.quavodex.ses.scspt.model.newModal
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import com.quavodex.ses.scspt.singletons.AppContainersManager

class ToolbarInteractor(
    private val containersManager: AppContainersManager,
) {
    private val log: LogTemplate by newTemplate()
    /**
     * Keyed by the owner container's uuid, not by the uuid callers pass in.
     */
    private val _toolbars = HashMap<String, ToolbarModel>()

    // Walks up the parents to the nearest container that owns a toolbar.
    private fun findToolbarContainer(container: AppContainer): AppContainer? {
        // A new modal block view owns its toolbar itself and skips the parent walk.
        if (container is AppBlockViewContainer && container.newModal) {
            return container
        }

        var node: AppContainer? = container

        // If no ancestor matches a stop type, node ends as null and the method returns null.
        while (node != null) {
            if (node is AppTableRowDetailsBand) {
                break
            }

            if (node is AppBlockViewContainer && container.isOfflineComponent) {
                break
            }

            if (node is AppBlockContainer) {
                break
            }

            if (node is AppFlyout) {
                break
            }

            if (node is AppFrameArea) {
                break
            }

            node = node.parent

        }

        return node
    }

    fun removeToolbar(uuid: String) {
        val container = containersManager.getAppContainer(uuid)
        val toolbarContainer = if (container != null) findToolbarContainer(container) else null

        // An unknown uuid, or a container with no owner in its chain, removes nothing and only
        // logs.
        if (toolbarContainer != null) {
            logAssociation(container, toolbarContainer, false)
            _toolbars.remove(toolbarContainer.uuid)
        } else {
            log.log("Toolbar model associated with $uuid not found for removal.")
        }
    }

    fun getToolbar(uuid: String): ToolbarModel {
        val container = containersManager.getAppContainer(uuid)
        val toolbarContainer = if (container != null) findToolbarContainer(container) else null
        // Without an owner, every such container maps to one shared fallback key. removeToolbar
        // never clears that entry, because it removes only when an owner is found.
        val uuid = toolbarContainer?.uuid ?: ""
        // The model is created, and the association logged, only on the first lookup for a key.
        // Later calls return the same instance.
        return _toolbars.computeIfAbsent(uuid) {
            logAssociation(container, toolbarContainer, true)
            ToolbarModel()
        }
    }

    private fun logAssociation(
        container: AppContainer?,
        toolbarContainer: AppContainer?,
        add: Boolean,
    ) {
        // A missing container or owner appears as NULL in the uuid/id/type string.
        val containerType = if (container != null) container::class.simpleName else "NULL"
        val toolbarContainerType = if (toolbarContainer != null) toolbarContainer::class.simpleName else "NULL"
        val containerInfo =
            "${container?.uuid}/${container?.id}/$containerType"
        val toolbarContainerInfo =
            "${toolbarContainer?.uuid}/${toolbarContainer?.id}/$toolbarContainerType"
        if (add) {
            log.log("Toolbar model not found for $containerInfo. Create new association with: $toolbarContainerInfo")
        } else {
            log.log("Toolbar model remove association with $toolbarContainerInfo")
        }
    }
}
