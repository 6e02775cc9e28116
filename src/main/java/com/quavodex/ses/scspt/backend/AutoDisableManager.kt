package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.getFlyout
import com.quavodex.ses.scspt.model.isOfflineComponent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AutoDisableSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventAutoDisable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A "+" in a target UUID marks it for manual auto-disable; the "+" is stripped before the
 * container is looked up.
 */
private const val AUTO_DISABLE_PLUS = "+"

/**
 * Manages Auto-Disable (A-D) logic on the client side.
 *
 * When a button with A-D is pressed, the affected elements are disabled locally
 * (buttons become greyed out) and the commands for the backend are collected.
 *
 * The disabled elements are re-enabled via [reEnableAutoDisable].
 *
 * Screen enabled state changes emitted on [screenStateFlow] are applied to the
 * frame areas and the current use-case view.
 */
class AutoDisableManager(
    private val appContainersManager: AppContainerDecorator,
    private val applicationStatus: ApplicationStatus,
    scope: CoroutineScope,
) {

    companion object {

        private fun logMessage(message: String) {
            Timber.d("[AutoDisableManager] $message")
            println("[AutoDisableManager] $message")
        }

        /**
         * Recursively sets [enabled] on all [AppButton]s with
         * Mold.BLOCK_LINK or Mold.BLOCK_LINK_OFFLINE inside [container],
         * unless they are disabledByServer.
         * Used to disable the whole workspace area on auto-disable
         * and to re-enable it afterwards.
         */
        private fun setBlockLinkEnabled(container: AppContainer, enabled: Boolean) {
            // Server-disabled buttons are never touched, so re-enabling the workspace cannot turn
            // on a button the server turned off.
            if (container is AppButton && (container.mold == AppButton.Mold.BLOCK_LINK || container.mold == AppButton.Mold.BLOCK_LINK_OFFLINE) && !container.disabledByServer) {
                val latest = container.latest() ?: container
                val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                // Compares the passed node but writes to its latest version, and only publishes
                // when the state actually changes.
                if (container.enabled != enabled) {
                    latest.enabled = enabled
                    // Mirror the `enabled` state into `disabledByClient`
                    latest.disabledByClient = !enabled
                    appContainerDecorator.addAppContainer(latest)
                }
            } else {
                container.children.forEach { setBlockLinkEnabled(it, enabled) }
            }
        }

        /**
         * Recursively applies the screen [enabled] state to [container], its children,
         * sub components and flyout. With [updateUI] the change is published through the decorator.
         */
        private fun applyEnabledState(container: AppContainer, enabled: Boolean, updateUI: Boolean) {
            logMessage("Current view uuid: ${container.uuid}, current: ${container.enabled} ,enabled: $enabled, updateUI: $updateUI")

            // An offline block link that is already disabled is switched back on when the screen
            // is disabled, so it stays usable while the rest of the screen is off.
            if (container is AppButton && container.mold == AppButton.Mold.BLOCK_LINK_OFFLINE
                && !container.disabledByServer
                && !container.enabled && !enabled) {
                if (updateUI) {
                    val latest = container.latest() ?: container
                    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                    latest.enabled = true
                    appContainerDecorator.addAppContainer(latest)
                } else {
                    container.enabled = true
                }
            } else
            // Skip containers that were disabled on the client side.
            if (!container.disabledByClient && container.enabled != enabled && !container.isOfflineComponent
                && !(container is AppButton && container.mold == AppButton.Mold.BLOCK_LINK_OFFLINE)
                && !container.disabledByServer
            ) {
                // Only the active frame area and the current view publish through the decorator;
                // the others are changed in place without a UI update.
                if (updateUI) {
                    val latest = container.latest() ?: container
                    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                    latest.enabled = enabled
                    appContainerDecorator.addAppContainer(latest)
                } else {
                    container.enabled = enabled
                }
            }
            // Recursion continues into children even when this node was skipped, so every
            // descendant is checked on its own.
            container.children.forEach { applyEnabledState(it, enabled, updateUI) }
            container.subComponents.filterNotNull().forEach { applyEnabledState(it, enabled, updateUI) }
            if (container is AppBlockContainer) {
                container.getFlyout()?.let { applyEnabledState(it, enabled, updateUI) }
            }
        }
    }

    /**
     * One extra buffer slot lets emit return without waiting for the collector when a single
     * change is pending.
     */
    val screenStateFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val observer: Job = scope.launch {
        // Repeated emissions of the same state are dropped, so the tree is only walked when the
        // state flips.
        screenStateFlow
            .distinctUntilChanged()
            .collect {
                onScreenStateChanged(it)
            }
    }

    fun onScreenStateChanged(enabled: Boolean) {
        logMessage(":status Screen enabled changed to \"$enabled\"")
        val rootNode = applicationStatus.menuRootNode
        // The active area is the frame area whose id equals the label of the selected choice item;
        // it is null when nothing is selected.
        val currentArea = rootNode?.let { root ->
            val selectedLabel = root.lastSelectedArea?.let { area ->
                area.choiceItems.find { it.uuid == area.selectedUuid }?.label
            }
            root.children.filterIsInstance<AppFrameArea>()
                .find { it.id == selectedLabel }
        }
        rootNode?.children?.filterIsInstance<AppFrameArea>()?.forEach {
            val enabledByScreen = enabled
            logMessage(":status Screen enabled changed per screen: enabled \"$enabledByScreen\", frame: ${it.id}, isActive: ${it.uuid == currentArea?.uuid}")
            applyEnabledState(it, enabledByScreen, it.uuid == currentArea?.uuid)
        }

        val current = appContainersManager.getAppContainer(applicationStatus.currentActiveViewUUID)
        // A frame area was already handled by the loop above, so it is skipped here to avoid
        // applying the state twice.
        if (current != null && current !is AppFrameArea) {
            logMessage(":status Use-Case screen enabled changed per screen: enabled \"$enabled\", use-case: ${current.id}")
            applyEnabledState(current, enabled, true)
        }
    }

    /**
     * Applies A-D for [container] and its targets and returns the commands to send to the backend.
     *
     * `Other Component`: direct.
     *
     * `Auto-Disable Rule`: the targets are looked up in the nearest parent
     * of type AppBlockViewContainer.
     */
    fun collectAutoDisableCommands(container: AppContainer): List<ArdRequestCommand> {
        // A missing or NONE type still lets the other targets and rule targets be disabled; only
        // the ON_AUTO_DISABLE command for the source itself is left out.
        if (container !is AutoDisableSupport) return emptyList()
        val type = container.autoDisable
        val commands = mutableListOf<ArdRequestCommand>()
        if (type != null && type != AutoDisableSupport.AutoDisableType.NONE) {
            val dAppEventAD = DAppEventAutoDisable().apply { autoDisable = type }
            commands += ArdRequestCommand("ON_AUTO_DISABLE", container.uuid, dAppEventAD)

            val updateObject = container.latest() ?: container
            val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
            updateObject.disabledByClient = true
            updateObject.enabled = false
            appContainerDecorator.addAppContainer(updateObject)
        }
        // For block links the whole workspace area is disabled instead, and no commands at all are
        // returned, not even the one added above.
        if (applyToWorkspaceArea(container, enabled = false)) return emptyList()

        container.autoDisableOther.forEach { uuid ->
            applyAutoDisableForUuid(uuid, enabled = false)?.let(commands::add)
        }

        collectAutoDisableRuleTargets(container).forEach { uuid ->
            applyAutoDisableForUuid(uuid, enabled = false)?.let(commands::add)
        }

        return commands
    }

    /**
     * Reverses the A-D logic in the UI for [container] and its targets.
     *
     * Toggles the relevant enabled / disabledByClient flags.
     */
    fun reEnableAutoDisable(container: AppContainer) {
        if (container !is AutoDisableSupport) return
        val updateObject = container.latest() ?: container
        val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
        // Checks the passed node but writes to its latest version and publishes the change
        // through the decorator.
        if (!container.enabled) {
            updateObject.disabledByClient = false
            updateObject.enabled = true
            appContainerDecorator.addAppContainer(updateObject)
        }
        // Block links re-enable their workspace area and skip the target lists, matching the early
        // return in collectAutoDisableCommands.
        if (applyToWorkspaceArea(container, enabled = true)) return

        container.autoDisableOther.forEach { uuid ->
            applyAutoDisableForUuid(uuid, enabled = true)
        }

        collectAutoDisableRuleTargets(container).forEach { uuid ->
            applyAutoDisableForUuid(uuid, enabled = true)
        }
    }

    suspend fun disableScreen() {
        screenStateFlow.emit(false)
    }

    suspend fun enableScreen() {
        screenStateFlow.emit(true)
    }

    /**
     * If [container] is an [AppButton] with Mold.BLOCK_LINK or Mold.BLOCK_LINK_OFFLINE,
     * sets [enabled] on every such button inside its enclosing [AppFrameWorkspaceArea].
     * Returns true if such a workspace area was found.
     */
    private fun applyToWorkspaceArea(container: AutoDisableSupport, enabled: Boolean): Boolean {
        val isBlockLink = container is AppButton
            && (container.mold == AppButton.Mold.BLOCK_LINK || container.mold == AppButton.Mold.BLOCK_LINK_OFFLINE)
        if (!isBlockLink) return false
        // Walks up the parent chain starting from the container itself; it returns false when no
        // enclosing workspace area exists.
        val workspaceArea = generateSequence<AppContainer>(container as AppContainer) { it.parent }
            .filterIsInstance<AppFrameWorkspaceArea>()
            .firstOrNull() ?: return false
        setBlockLinkEnabled(workspaceArea, enabled = enabled)
        return true
    }

    /**
     * Looks up the nearest parent of type AppBlockViewContainer and returns the UUIDs
     * it assigns to the auto-disable rule of [container].
     */
    private fun collectAutoDisableRuleTargets(container: AutoDisableSupport): List<String> {
        val source = container as? AppContainer ?: return emptyList()
        val ruleUuid = container.autoDisableRule ?: return emptyList()
        // Rules come from the nearest enclosing view only; an unknown rule UUID gives an empty
        // list.
        val view = generateSequence(source) { it.parent }
            .filterIsInstance<AppBlockViewContainer>()
            .firstOrNull() ?: return emptyList()
        return view.autoDisableRules?.get(ruleUuid)?.toList() ?: emptyList()
    }

    /**
     * Returns a command only when disabling a manual ("+") target; re-enabling never produces a
     * command.
     */
    private fun applyAutoDisableForUuid(uuid: String, enabled: Boolean): ArdRequestCommand? {
        val manual = uuid.contains(AUTO_DISABLE_PLUS)
        val autoDisableType = if (manual) {
            AutoDisableSupport.AutoDisableType.MANUALLY
        } else {
            AutoDisableSupport.AutoDisableType.AUTOMATICALLY
        }

        val container = appContainersManager.getAppContainer(uuid.replace(AUTO_DISABLE_PLUS, ""))
        var outgoingCommand: ArdRequestCommand? = null
        if (container != null) {
            if (!enabled) {
                val updateObject = container.latest() ?: container
                val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                if (container.enabled) {
                    updateObject.enabled = false
                    appContainerDecorator.addAppContainer(updateObject)
                }
                // The flag is set on the passed node, not on its latest version, even when it was
                // already disabled.
                container.disabledByClient = true
                if (autoDisableType == AutoDisableSupport.AutoDisableType.MANUALLY) {
                    val dAppEventAD = DAppEventAutoDisable().apply { this.autoDisable = autoDisableType }
                    outgoingCommand = ArdRequestCommand("ON_AUTO_DISABLE", container.uuid, dAppEventAD)
                }
            } else if (autoDisableType == AutoDisableSupport.AutoDisableType.AUTOMATICALLY) {
                // Only automatically disabled items are re-enabled here.
                if (container.disabledByClient) {
                    val updateObject = container.latest() ?: container
                    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                    if (!container.enabled) {
                        updateObject.enabled = true
                        appContainerDecorator.addAppContainer(updateObject)
                    }
                }
                // Cleared even when the container was not client-disabled.
                container.disabledByClient = false
            }
        }
        return outgoingCommand
    }
}
