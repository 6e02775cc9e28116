/*
 * Runs one of 29 small zero-argument bodies picked by an integer code, each casting the same
 * stored target to the type that body needs. The bodies have nothing to do with one another: some
 * read state, some build objects (database helpers, input connections, coroutine launches), some
 * clear cached items, and the default one delivers pending snapshot changes to observers. A code
 * and target that don't match fail with a ClassCastException when invoke runs. The object keeps no
 * state beyond its two constructor fields, so it can be invoked any number of times.
 */
package app.input.compat

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Z_2
import androidx.lifecycle.n0_2
import androidx.room.N_2
import androidx.room.X
import app.cache.ItemCache
import app.chunk.ChunkList
import app.chunk.ChunkResult
import app.chunk.ChunkSource
import app.collection.IndexedSet
import app.coroutines.CoroutineBuilders
import app.data2.DatabaseConfig
import app.datastore.DataStoreHolder
import app.delayed.DelayedValue
import app.density.DensityScope
import app.geometry.OffsetValue
import app.geometry.Rect2
import app.items.ItemHolderA
import app.items.ItemHolderB
import app.layout.LayoutWrapper
import app.lazylist.ListScrollState
import R.InteractionMode
import R.PointerOffsets
import R.PointerState
import app.resources.ColorResources2
import app.runtime.CompositeKey
import app.runtime.GroupedList
import app.runtime.GroupedResult
import app.runtime.KeyedValue
import app.runtime.Recomposer
import app.runtime.RecomposerState
import app.saveable.LazyValue
import app.snapshot.SnapshotObserver
import app.snapshot.SnapshotOwner
import app.source.ValueSource
import app.storage.ChunkStore
import app.store.ItemStore
import app.textinput.InputHolder
import app.toggle.ToggleOwner
import app.toggle.ToggleState
import app.ui.ConfigHolder
import app.ui.CompositionOwner
import app.ui.CoroutineOwner
import app.ui.CoroutineTask
import app.ui.LayoutInfo
import app.ui.LayoutPair
import app.ui.ListFilterB
import app.ui.ListHolderB
import app.ui.ScopeHolder
import app.ui2.ListBuilder
import app.ui2.ListDefaults
import app.ui2.ListFilter
import app.ui2.ListHolder
import app.values.IntValueSource
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Wraps a target and a case code as a zero-arity function, so each call dispatches to the body
 * chosen by argumentCount.
 */
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val argumentCount: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // argumentCount selects which of the bundled lambda bodies runs
        return when (argumentCount) {

            0 -> (target as StateHolder).let {
                // Combines only when both primary and secondary values are present; if either is
                // null the result is null.
                it.model.primary.value?.let { first -> it.model.secondary.value?.let { second -> it.model.combine(first, second) } }
            }

            1 -> (target as ValueSource).let {
                (it as? IntValueSource)?.intState?.value
            }

            2 -> (target as PointerState).let {
                // The offset is computed only when the state is always active or the interaction
                // mode is Touch; otherwise the fixed constant is wrapped instead.
                val offset =
                    if (it.alwaysActive || it.interaction.mode.value == InteractionMode.Touch) {
                        PointerOffsets.compute(it.anchor, it.interaction, it.bounds, it.sizeState.value.packed)
                    } else 9205357640488583168L
                OffsetValue(offset)
            }

            3 -> (target as ChunkSource).let {
                // Opens the owner's store for writing and wraps the chunks, so the store must
                // actually be a ChunkStore or the cast fails.
                val chunks = (it.owner.store as ChunkStore).openWritable()
                val list = ChunkList(chunks)
                ChunkResult(list)
            }

            4 -> (target as ItemHolderA).let {
                // Clears the held item first, then invalidates it in the item cache, the item
                // store and the colour resources, in that order, and reports true.
                it.current = null
                ItemCache.invalidate(it)
                ItemStore.invalidate(it)
                ColorResources2.invalidate(it)
                true
            }

            5 -> (target as ItemHolderB).let {
                it.current = null
                ItemCache.invalidate(it)
                ItemStore.invalidate(it)
                ColorResources2.invalidate(it)
                true
            }

            6 -> ListBuilder.resolve(target as ListBuilder).lookup(ListDefaults.defaultKey)

            7 -> (target as ListHolder).let {
                // Does nothing and returns Unit when the holder has no key; otherwise applies the
                // filter to the entries and invalidates the scope if one is attached.
                if (null != it.key) {
                    it.entries.l(ListFilter(1, 3))
                    it.scope?.invalidate()
                }
            }

            8 -> (target as ToggleState).let {
                // Flips the boolean in place, so two calls restore the original value.
                it.toggled.value = !it.toggled.value
            }

            9 -> (target as ToggleOwner).let {
                ColorResources2.invalidate(it)
                Unit
            }

            10 -> (target as LayoutInfo?).let { layoutInfo ->

                val wrapper = layoutInfo as LayoutWrapper?
                val pair = wrapper?.content as LayoutPair?
                val progress = if (pair != null && pair.limit.floatValue() != 0f) {
                    val prev = pair.limit
                    val current = pair.offset
                    // With limit -100 and offset -40, the difference -60 stays in [-100, 0], -60 /
                    // -100 is 0.6, and progress is 0.4. A zero limit skips this and gives 0.
                    1f - (prev.floatValue() - current.floatValue()).coerceIn(prev.floatValue(), 0f) / prev.floatValue()
                } else {
                    0f
                }
                // Any progress above 0.01 snaps to 1, anything else to 0, so callers only ever see
                // the two end values.
                if (progress > 0.01f) 1f else 0f
            }

            11 -> (target as ScopeHolder).let { it.owner.state.read() }

            12 -> (target as CoroutineOwner).let {

                // Starts a CoroutineTask in the owner's coroutine scope and returns at once
                // without waiting for it.
                CoroutineBuilders.launch(it.coroutineScope(), null, 0, CoroutineTask(it, null), 3)
                Unit
            }

            13 -> (target as CompositionOwner).state

            14 -> (target as ListScrollState).let { it.position.index() }

            15 -> (target as DensityScope).let { it.toPixels(125) }

            16 -> (target as ListHolderB).let {
                if (null != it.key) {
                    // Same shape as case 7, but with a ListFilterB built from different arguments.
                    it.entries.l(ListFilterB(1, 1))
                    it.scope?.invalidate()
                }
            }

            17 -> (target as ConfigHolder).settings

            18 -> (target as DatabaseConfig).let { config ->
                val helper = if (config.name != null && config.useNoBackupDirectory) {

                    app.data2.DatabaseHelper(
                        config.context,
                        File(config.context.noBackupFilesDir, config.name).absolutePath,
                        CompatWrapper(15, 0.toByte()),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {

                    app.data2.DatabaseHelper(
                        config.context,
                        config.name,
                        CompatWrapper(15, 0.toByte()),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }

                // Write-ahead logging is set on the finished helper, and the return leaves invoke
                // directly with that helper.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)

                return helper
            }

            19 -> (target as n0_2).let { Z_2.i(it) }

            20 -> (target as X).let {
                val tableName = it.b()
                val database = it.a as N_2
                // d and e run on the database, in that order, before the writable handle is opened
                // and the table name is compiled.
                database.d()
                database.e()
                val writableDatabase = database.openHelper.openWritable()
                writableDatabase.compile(tableName)
            }

            21 -> (target as GroupedList).let { groupedList ->

                var compositeMap = IndexedSet<Any?>(groupedList.items.size)

                for (index in groupedList.items.indices) {

                    val item = groupedList.items[index] as KeyedValue

                    var mappedValue: Any? = item

                    val key = item.objectKey
                    val contentKey = if (key != null) CompositeKey(item.key, key) else item.key

                    // A negative index means the key is absent, and its bitwise inverse is the
                    // slot to fill.
                    var existingIndex = compositeMap.findIndex(contentKey)

                    val foundItem = if (existingIndex >= 0) compositeMap.values[existingIndex] else null

                    if (foundItem != null) {

                        if (foundItem is MutableList<*>) {

                            (foundItem as MutableList<Any?>).add(mappedValue)

                            mappedValue = foundItem
                        } else {

                            // The first item under a key is stored alone. A second one with the
                            // same key turns the entry into a two-element list, and any later ones
                            // are appended to that list.
                            mappedValue = mutableListOf(foundItem, mappedValue)
                        }
                    }

                    if (existingIndex < 0) {
                        compositeMap.keys[existingIndex.inv()] = contentKey
                        compositeMap.values[existingIndex.inv()] = mappedValue
                    } else {
                        compositeMap.values[existingIndex] = mappedValue
                    }
                }

                GroupedResult(compositeMap)
            }

            22 -> (target as Recomposer).let { recomposer ->
                val continuation = synchronized(recomposer.stateLock) {
                    // The continuation to resume is derived under the state lock, and the shutdown
                    // check happens under the same lock.
                    val existing = recomposer.deriveStateLocked()
                    // At ShuttingDown or below, the awaiter is cancelled with the recomposer's
                    // close cause attached instead of being resumed.
                    if ((recomposer._state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume"
                        ).initCause(
                            recomposer.closeCause
                        )
                    }
                    existing

                }
                // Resuming happens after the lock is released, so resumed code never runs while
                // holding stateLock. A null continuation means there is nothing to resume.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }

            23 -> (target as ViewHolder).let {
                (it.itemView as View).context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?
            }

            24 -> (target as InputHolder).let {
                // Passing false creates the connection as not a full editor.
                BaseInputConnection(it.view, false)
            }

            25 -> (target as DataStoreHolder).let { holder ->
                val file = holder.produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // Registers the file's absolute path in a process-wide set under a shared lock, so
                // a second holder producing the same path fails here before the file is used.
                synchronized(DataStoreHolder.activeFilesLock) {
                    if (DataStoreHolder.activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same " +
                                    "file: $file. You should either maintain your " +
                                    "DataStore as a singleton or confirm that there is" +
                                    " no two DataStore's active on the same file (by " +
                                    "confirming that the scope is cancelled)."
                        )
                    }
                    DataStoreHolder.activeFiles.add(absolutePath)
                }
                file
            }

            26 -> (target as DelayedValue).let { delayedValue ->
                if ((delayedValue.size.value as Rect2).packedValue != 9205357640488583168L &&
                    !Rect2.isEmpty((delayedValue.size.value as Rect2).packedValue)
                ) {

                    delayedValue.factory.create((delayedValue.size.value as Rect2).packedValue)
                } else null

            }

            27 -> target as List<*>?

            28 -> (target as LazyValue).let {
                // A value that was never initialised makes requireNotNull throw
                // IllegalArgumentException instead of saving null.
                it.saver.save(it, requireNotNull(it.value) { "Value should be initialized" })
            }

            else -> (target as SnapshotOwner).let {
                // The whole pass repeats for as long as drainChanges reports more work, so changes
                // arriving during delivery are handled before returning.
                do {
                    synchronized(it.observers) {

                        // isProcessing keeps a re-entrant call from delivering the same changes
                        // twice. The finally block resets it even if an onChanged callback throws.
                        if (!it.isProcessing) {
                            it.isProcessing = true
                            try {

                                val o = it.observers
                                val size = o.size
                                var i = 0
                                if (size > 0) {
                                    val content = o.content
                                    do {
                                        val observer = content[i] as SnapshotObserver
                                        val changed = observer.changedScopes
                                        val elements = changed.elements
                                        val metadata = changed.metadata
                                        val lastIndex = metadata.size - 2
                                        // each metadata word holds eight one-byte slots; a byte below 0x80 marks a stored element
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slot = metadata[group]
                                                // A group that fails this mask test holds no stored
                                                // element and is skipped without scanning its bytes.
                                                if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                                    // Every group before the last gets count 8. At the
                                                    // last group, group minus lastIndex is 0, its
                                                    // inverse is -1, and the shift yields 1, so count is
                                                    // 7.
                                                    val count = 8 - (group - lastIndex).inv().ushr(31)
                                                    for (j in 0 until count) {
                                                        if ((slot and 0xffL) < 128L) {
                                                            observer.onChanged.invoke(elements[(group shl 3) + j])
                                                        }
                                                        slot = slot shr 8
                                                    }
                                                    if (count != 8) {
                                                        // A partial count can only occur at the last group,
                                                        // so the scan stops there.
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Each observer's changed scopes are cleared once its
                                        // callbacks have run, so they are not delivered again on
                                        // the next pass.
                                        changed.clear()
                                        i++
                                    } while (i < size)
                                }
                            } finally {

                                it.isProcessing = false
                            }
                        }
                        Unit
                    }
                } while (SnapshotOwner.drainChanges(it))
                Unit
            }
        }
    }
}
