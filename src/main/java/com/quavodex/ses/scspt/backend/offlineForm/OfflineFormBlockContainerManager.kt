/*
 * Keeps a thread-safe registry of offline form blocks, keyed by block id and receptor id. Each
 * newly registered block is linked under the current offline root. Registration resets the
 * registry when that root's parent changes, and it drops the decorator's container tree when a key
 * repeats. Every id and uuid seen under a key is recorded, so later lookups by uuid or id
 * substring reach the stored block. setOfflineRoot needs to run before registration, because new
 * blocks are parented to whichever root is set at that moment.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.utils.safeVarAllowAll
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class OfflineFormBlockContainerManager(
    private val appContainersManager: AppContainerDecorator
) {

    /**
     * Root for newly registered blocks. It stays null until setOfflineRoot is called.
     */
    private var _offlineRoot by safeVarAllowAll<AppFrameOfflineContainer?>(null)
    private val forms = ConcurrentHashMap<FormKey, AppFrameOfflineBlockContainer>()

    fun registerFormBlock(formBlock: AppFrameOfflineBlockContainer): AppFrameOfflineBlockContainer {
        // A stored block's parent is the earlier root, so its grandparent is that root's parent.
        // If that uuid differs from the current root's parent uuid, the registry is cleared. With
        // an empty map globalParent is null, so it only matches when the new root or its parent is
        // also null.
        val globalParent = forms.values.firstOrNull()?.parent?.parent?.uuid
        val newParent = _offlineRoot?.parent
        if (globalParent != newParent?.uuid) {
            forms.clear()
        }

        // For example, id "abc_offlineForms_2" gives blockId "abc". An id without that marker is
        // used whole.
        val blockId =
            formBlock.blockId ?: formBlock.id.split("_offlineForms")[0]
        val formKey = FormKey(blockId, formBlock.receptorId)
        // On a repeated key, the container tree under the incoming block's uuid is removed from
        // the decorator. getOrPut below then returns the earlier block.
        if (forms.keys.contains(formKey)) {
            removeContainerTree(appContainersManager, formBlock.uuid)
        }
        // The lambda runs only for a new key. It links the block under the root and its
        // offlineBlock under the block, and fills in a missing blockId.
        val registeredForm = forms.getOrPut(formKey) {
            formBlock.parent = _offlineRoot
            formBlock.offlineBlock?.parent = formBlock
            if (formBlock.blockId == null) formBlock.blockId = formKey.blockId
            formBlock
        }

        // The map keeps the first key instance it was given. The ids and uuids are therefore added
        // to that stored key, not to the fresh local one.
        val storedFormKey = forms.keys.find { it == formKey }
        storedFormKey?.let {
            it.ids.add(formBlock.id)
            it.uuids.add(formBlock.uuid)
        }
        return registeredForm
    }

    /**
     * Each blockId and receptorId pair has at most one entry, so this gives the single
     * GROUP_ACTIONS_SERVICE block for the receptor, or null.
     */
    fun findGroupActionsBlock(receptorId: String?): AppFrameOfflineBlockContainer? {
        return forms
            .filter { it.key.blockId == GROUP_ACTIONS_SERVICE_BLOCK_ID && it.key.receptorId == receptorId }
            .values
            .firstOrNull()
    }

    fun findBlockByUuid(uuid: String): AppFrameOfflineBlockContainer? {
        return forms.entries.find { it.key.uuids.contains(uuid) }?.value
    }

    /**
     * Matches by substring. For example, "abc" finds a block registered with id
     * "abc_offlineForms_1". The result may be empty.
     */
    fun findBlocksById(id: String): ArrayList<AppFrameOfflineBlockContainer> {
        val result = arrayListOf<AppFrameOfflineBlockContainer>()
        forms.forEach {
            if (it.key.ids.any { formId -> formId.contains(id) })
                result.add(it.value)
        }
        return result
    }

    /**
     * Equality and hash use only blockId and receptorId. The ids and uuids lists can therefore
     * grow while the key is in the map without changing where it hashes.
     */
    class FormKey constructor(
        val blockId: String,
        val receptorId: String?
    ) {
        val ids = CopyOnWriteArrayList<String>()
        val uuids = CopyOnWriteArrayList<String>()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FormKey) return false

            if (blockId != other.blockId) return false
            if (receptorId != other.receptorId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = blockId.hashCode()
            result = 31 * result + (receptorId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FormKey(blockId=$blockId, receptorId=$receptorId)"
        }
    }

    fun setOfflineRoot(offlineRoot: AppFrameOfflineContainer?) {
        _offlineRoot = offlineRoot
    }

    companion object {
        private const val GROUP_ACTIONS_SERVICE_BLOCK_ID = "GROUP_ACTIONS_SERVICE"

        // Removes the container and, recursively, all of its children from the decorator
        @JvmStatic
        fun removeContainerTree(decorator: AppContainerDecorator, uuid: String) {
            // The container is fetched before it is removed, so its children can still be reached
            // for the recursive removal.
            val container = decorator.getAppContainer(uuid)
            decorator.removeAppContainer(uuid)
            container?.children?.forEach { child ->
                removeContainerTree(decorator, child.uuid)
            }
        }
    }
}
