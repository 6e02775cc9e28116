/*
 * Reconciles a local list of DynamicUserValue entries with a remote list and reports through
 * DetectedChanges which side must be rewritten. detectChange covers the case with only local data.
 * merge pairs local and remote entries by display string into MergeSlot objects and resolves each
 * pair by removal flag, timestamp and synced state. It then sorts the result with the caller's
 * comparator, trims it to maxLength and picks the result type from three flags. The object keeps
 * no state between calls.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue

internal object LocalDynamicUserValuesDataSourceMerger {

    /**
     * Holds at most one local and one remote entry with the same display string; a later duplicate
     * on the same side overwrites the earlier one.
     */
    data class MergeSlot(
        var local: DynamicUserValue? = null,
        var remote: DynamicUserValue? = null,
    )

    fun detectChange(
        locals: List<DynamicUserValue>,
    ): DetectedChanges {
        /**
         * With any unsynced entry, removal-marked entries are dropped and all remaining ones are
         * returned marked as synced.
         */
        if (locals.isEmpty() || locals.all { it.synced }) {
            return DetectedChanges.None
        }

        return DetectedChanges.ApplyBoth(
            locals.asSequence()
                .filter { !it.markedForRemoval }
                .map {
                    it.copy(
                        synced = true,
                    )
                }
                .toList(),
        )
    }

    fun merge(
        locals: List<DynamicUserValue>,
        remotes: List<DynamicUserValue>,
        configRemote: DynamicUserValue.Config,
        maxLength: Int,
        comparator: Comparator<DynamicUserValue>,
    ): DetectedChanges {
        // The first local entry's config stands for the whole local list; with no locals the
        // remote config is used, so only forceSync can trigger the early return.
        val configLocal = locals.firstOrNull()?.value?.config ?: configRemote
        // Also true when locals is empty, so two empty lists yield ApplyLocal(emptyList).
        val forceSync = locals.all { it.synced } && remotes.isEmpty()

        // orEmpty makes a null vIndexOrder compare equal to an empty one; any mismatch replaces
        // local with the remote list unmerged.
        if (configLocal.delimiters != configRemote.delimiters ||
            configLocal.vIndexOrder.orEmpty().toList() !=
            configRemote.vIndexOrder.orEmpty().toList() || forceSync
        ) {
            return DetectedChanges.ApplyLocal(remotes)
        }

        // Entries that render to the same display string are treated as the same value.
        val mergeSlotsBySignature = mutableMapOf<String, MergeSlot>()

        locals.forEach { local ->
            val key = DynamicUserValue.toDisplayString(local)

            val slot = mergeSlotsBySignature[key]
            if (slot != null) {
                slot.local = local
            } else {
                mergeSlotsBySignature[key] = MergeSlot(local = local)
            }
        }

        remotes.forEach { remote ->
            val key = DynamicUserValue.toDisplayString(remote)

            val slot = mergeSlotsBySignature[key]
            if (slot != null) {
                slot.remote = remote
            } else {
                mergeSlotsBySignature[key] = MergeSlot(remote = remote)
            }
        }

        val merged = mutableListOf<DynamicUserValue>()

        var addedNewEntries = false
        var changedAnyEntries = false
        mergeSlotsBySignature.forEach { (_, slots) ->
            val local = slots.local
            val remote = slots.remote

            if (local != null && remote != null) {
                // A local removal newer than the remote entry drops it from the result unless
                // descriptions differ; both flags are set either way.
                if (local.markedForRemoval && local.timestamp > remote.timestamp) {
                    if (local.description != remote.description) {
                        merged.add(
                            local.copy(
                                description = remote.description,
                            ),
                        )
                    }
                    addedNewEntries = true
                    changedAnyEntries = true
                } else if (local.markedForRemoval) {
                    if (local.description != remote.description) {
                        merged.add(
                            local.copy(
                                description = remote.description,
                            ),
                        )
                        changedAnyEntries = true
                    }
                } else {
                    // Here maxOf always yields local.timestamp; an unsynced local entry sets
                    // addedNewEntries so the remote side receives the newer timestamp.
                    if (local.timestamp >= remote.timestamp) {
                        if (local.synced) {
                            if (local.description != remote.description) {
                                changedAnyEntries = true
                            }
                            merged.add(remote)
                        } else {
                            if (local.description != remote.description) {
                                changedAnyEntries = true
                            }
                            merged.add(
                                remote.copy(
                                    timestamp = maxOf(local.timestamp, remote.timestamp),
                                ),
                            )
                            addedNewEntries = true
                        }
                    } else {
                        // Remote is newer, so its content replaces the local entry.
                        merged.add(
                            remote.copy(
                                timestamp = maxOf(local.timestamp, remote.timestamp),
                            ),
                        )
                        changedAnyEntries = true
                    }
                }
            } else if (local != null && !local.synced) {
                if (local.markedForRemoval) {
                    changedAnyEntries = true
                } else {
                    merged.add(
                        local.copy(
                            synced = true,
                        ),
                    )
                    addedNewEntries = true
                }
            } else if (local == null && remote != null) {
                merged.add(
                    remote.copy(
                        synced = true,
                    ),
                )
                changedAnyEntries = true
            }
        }

        merged.sortWith(comparator)

        var removedToMaxLength = false
        // A negative count repeats nothing; for example, 12 sorted entries with maxLength 10 lose
        // the last 2.
        repeat(merged.size - maxLength) {
            merged.removeLast()
            removedToMaxLength = true
        }

        // Remote side needs an update when entries were added or trimmed, local side when anything changed.
        return when {
            (addedNewEntries || removedToMaxLength) && changedAnyEntries ->
                DetectedChanges.ApplyBoth(merged)

            // For example, one unsynced local-only entry sets only addedNewEntries, which gives
            // ApplyRemote.
            !addedNewEntries && !removedToMaxLength && !changedAnyEntries ->
                DetectedChanges.None

            (addedNewEntries || removedToMaxLength) && !changedAnyEntries ->
                DetectedChanges.ApplyRemote(merged)

            else ->
                DetectedChanges.ApplyLocal(merged)
        }
    }

}
