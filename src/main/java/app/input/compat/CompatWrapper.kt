/*
 * Wraps one of several unrelated payloads behind a single class: `kind` records which constructor
 * ran and `value` holds the object that constructor built or checked. Each method casts `value` to
 * the one type it needs and never checks `kind` first, so a method only works on a wrapper built
 * by the matching constructor; any other wrapper fails with a ClassCastException. The ContentInfo
 * builder methods form a sequence: setters modify the kind-16 builder, and `build()` returns a new
 * kind-17 wrapper whose getters read the finished ContentInfo. The other interfaces map offsets,
 * bind SQL arguments, open connections, track drag selection and manage multi-value map entries.
 */
package app.input.compat

import app.ui.InsertionPoints
import adjust.SelectionAdjust
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager
import collection.SlotMap
import collection.SlotMaps
import collection.SlotSet
import encoding.EncodedForm
import hashsig.ChainParams
import inputmethod.CommitContentListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.StringWriter
import json.EncoderConfig
import json.JsonEmitter
import kotlin.reflect.KClass
import modelargs.ModelArgs
import models.ModelProviderCore
import pool.ObjectPool
import roomsql.HelperConnection
import roomsql.RawQuery
import selection.DragSelectionObserver
import selection.FieldSelectionManager
import sqldriver.ConnectionOpener
import sqldriver.DriverConnection
import sqlsupport.ArgumentSink
import sqlsupport.BindableQuery
import sqlsupport.OpenHelper
import storage.BackupDirs
import table.SizedTable
import tasks.TimeoutRunnable
import textfield.HandleMode
import textinput.EditValue
import textinput.OffsetMapper
import textrange.RangeOps
import ui.helpers.UiUtils2

class CompatWrapper : CommitContentListener, ConnectionOpener, BindableQuery, DragSelectionObserver, OffsetMapper, androidx.core.view.c_2, androidx.core.view.e_2 {
    /**
     * Tag chosen by the constructor; it determines which type `value` must hold for the methods
     * that cast it.
     */
    @JvmField
    val kind: Int

    /**
     * Payload read by every method through a cast, so its runtime type must match the method being
     * called.
     */
    @JvmField
    var value: Any? = null

    /**
     * The second parameter is ignored; it only gives this constructor a signature different from
     * the (Any?, Int) one.
     */
    constructor(type: Int, unused: Byte) {
        kind = type
        // Type codes without a case get a ByteArrayOutputStream, which is the payload
        // `writeEncoded`, `writeBytes` and `writeInt` expect; 29 gives the SlotMap used by the
        // multi-value methods.
        value = when (type) {
            15 -> null
            22 -> SizedTable(26)
            28 -> SparseArray<Any>(10)
            29 -> SlotMaps.newMap()
            else -> ByteArrayOutputStream()
        }
    }

    constructor(regions: ChainParams?, optionalRegions: Array<ByteArray?>) {
        kind = 12
        // Every argument is checked before the count and length checks, so a null entry is
        // reported even if the array size is also wrong.
        if (regions == null) throw NullPointerException("params == null")
        for (i in optionalRegions.indices) {
            if (optionalRegions[i] == null) throw NullPointerException("publicKey byte array == null")
        }
        // Needs exactly `chainCount` entries, each exactly `digestSize` bytes long; `value` is set
        // only once both checks pass.
        if (optionalRegions.size != regions.chainCount) {
            throw IllegalArgumentException("wrong publicKey size")
        } else {
            for (i in optionalRegions.indices) {
                if (optionalRegions[i]!!.size != regions.digestSize) {
                    throw IllegalArgumentException("wrong publicKey format")
                }
            }
            value = UiUtils2.deepCopyByteArrays(optionalRegions)
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(view: View) {
        kind = 19
        // On API 30 and above the view goes into an x_2 holder; on older releases it is wrapped in
        // a nested kind-18 CompatWrapper.
        if (Build.VERSION.SDK_INT >= 30) {
            val windowInsetsController = androidx.core.view.x_2(view, 18)
            windowInsetsController.r = view
            value = windowInsetsController
        } else {
            value = CompatWrapper(view, 18)
        }
    }

    constructor(context: Context) {
        kind = 25
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", 0)
        value = prefs
        val dir = BackupDirs.noBackupDir(context)
        val file = File(dir, "com.google.android.gms.appid-no-backup")
        // The marker file is only created when it is missing, so the preferences can be cleared at
        // most once for each marker.
        if (!file.exists()) {
            try {
                // A newly created marker file means the app data was restored from a backup.
                if (file.createNewFile()) {
                    // Reads and clears run under the wrapper's monitor, so two threads using the
                    // same instance cannot interleave them.
                    val empty = synchronized(this) { prefs.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            prefs.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Failure to create the marker is only logged, at debug level, and the preferences
                // are left as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
                }
            }
        }
    }

    constructor(factory: androidx.lifecycle.m0_2, activity: androidx.lifecycle.j0_2, viewModels: ModelArgs) {
        kind = 21
        val delegate = ModelProviderCore(factory, activity, viewModels, 1)
        value = delegate
    }

    /**
     * Same kind as the View constructor, but the holder gets the controller in `s` and has no
     * view.
     */
    constructor(controller: WindowInsetsController) {
        kind = 19
        val windowInsetsController = androidx.core.view.x_2(null, 18)
        windowInsetsController.s = controller
        value = windowInsetsController
    }

    constructor(obj: Any) {
        kind = 7
        value = obj as InputContentInfo
    }

    constructor(flag: Int) {
        kind = 10
        value = ObjectPool(flag)
    }

    constructor(info: ContentInfo) {
        kind = 17
        value = info
    }

    constructor(data: ClipData, source: Int) {
        kind = 16
        value = ContentInfo.Builder(data, source)
    }

    override fun a(extras: Bundle) {
        (value as ContentInfo.Builder).setExtras(extras)
    }

    companion object {
        @JvmStatic
        fun joinDelimited(param1: String, param2: String): String {
            return "$param1|T|$param2|*"
        }
    }

    override fun e(flags: Int) {
        (value as ContentInfo.Builder).setFlags(flags)
    }

    override fun d(linkUri: Uri) {
        (value as ContentInfo.Builder).setLinkUri(linkUri)
    }

    /**
     * Wraps the built ContentInfo in a new kind-17 wrapper, so `c`, `getSource`, `k`, `l` and
     * `toString` work on the result but not on this builder wrapper.
     */
    override fun build(): androidx.core.view.f_2 {
        return androidx.core.view.f_2(CompatWrapper((value as ContentInfo.Builder).build()))
    }

    override fun c(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Maps an offset in the raw text to the text with two inserted characters. With first=2,
     * second=5, limit=7: 1→1, 3→4, 6→8, and anything past 7 clamps to 9.
     */
    override fun originalToTransformed(offset: Int): Int {
        val state = value as InsertionPoints
        var actual = offset
        if (offset >= state.first) {
            if (offset < state.second) {
                actual = offset + 1
            } else if (offset > state.limit) {
                actual = state.limit + 2
            } else {
                actual = offset + 2
            }
        }
        return actual
    }

    /**
     * Inverse of `originalToTransformed`. With first=2, second=5, limit=7: 1→1, 4→3, 8→6, and
     * anything past 8 clamps to 7.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val state = value as InsertionPoints
        var actual = offset
        if (offset > state.first - 1) {
            if (offset <= state.second) {
                actual = offset - 1
            } else if (offset <= state.limit + 1) {
                actual = offset - 2
            } else {
                actual = state.limit
            }
        }
        return actual
    }

    /**
     * Stores several values under one key. The first value is stored bare; a second value that is
     * a different object turns the entry into a SlotSet holding both; later values are added to
     * that set. Adding the same instance again changes nothing.
     */
    fun putMultiValue(key: Any?, value: Any?) {
        val f = this.value as SlotMap
        val index = f.findSlot(key)
        val insert = index < 0
        val current = if (insert) null else f.values[index]
        var merged = value
        if (current != null) {
            if (current is SlotSet) {
                current.add(value)
                merged = current
            } else if (current !== value) {
                val set = SlotSet()
                set.add(current)
                set.add(value)
                merged = set
            } else {
                merged = current
            }
        }
        if (insert) {
            // A negative `findSlot` result is the bitwise inverse of the free slot to fill.
            val slot = index.inv()
            f.keys[slot] = key
            f.values[slot] = merged
        } else {
            f.values[index] = merged
        }
    }

    /**
     * Returns true only if the value was present. When a set becomes empty the key is dropped, so
     * no key is left mapping to an empty set.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val f = this.value as SlotMap
        val current = f.lookup(key) ?: return false
        return if (current is SlotSet) {
            val removed = current.remove(value)
            if (removed && current.isEmpty()) {
                f.remove(key)
            }
            removed
        } else if (current == value) {
            f.remove(key)
            true
        } else {
            false
        }
    }

    /**
     * Removes `value` from every key. A key is deleted when its single value is that exact
     * instance, or when removing the value leaves its set empty.
     */
    fun removeAllOccurrences(value: Any?) {
        val f = this.value as SlotMap
        val array = f.metadata
        val last = array.size - 2
        // Each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot.
        for (i in 0..last) {
            var word = array[i]
            // Words that fail this test are skipped without looking at their individual bytes.
            if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
                // Evaluates to 8 for each word before `last` and to 7 for the word at `last`, so
                // that word's final byte is never read as a slot.
                val lim = 8 - ((i - last).inv() ushr 31)
                for (j in 0 until lim) {
                    if (word and 255L < 128) {
                        val slot = (i shl 3) + j
                        val key = f.keys[slot]
                        val current = f.values[slot]
                        val same = if (current is SlotSet) {
                            current.remove(value)
                            current.isEmpty()
                        } else {
                            current === value
                        }
                        if (same) {
                            f.removeAt(slot)
                        }
                    }
                    word = word shr 8
                }
                // The last word is the only one with `lim` below 8, so scanning ends once it is
                // done.
                if (lim != 8) return
            }
            if (i == last) return
        }
    }

    fun writeEncoded(element: EncodedForm) {
        try {
            (value as ByteArrayOutputStream).write(element.encoded)
        } catch (e: Exception) {
            // Checked stream exceptions are rethrown unchecked, keeping the original as the cause.
            throw RuntimeException(e.message, e)
        }
    }

    fun writeBytes(bytes: ByteArray) {
        try {
            (value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Writes big-endian: 0x01020304 produces the bytes 01 02 03 04.
     */
    fun writeInt(value: Int) {
        val stream = this.value as ByteArrayOutputStream
        stream.write((value ushr 24).toByte().toInt())
        stream.write((value ushr 16).toByte().toInt())
        stream.write((value ushr 8).toByte().toInt())
        stream.write(value.toByte().toInt())
    }

    fun requestInputPermission() {
        (value as InputContentInfo).requestPermission()
    }

    override fun sqlText(): String {
        return (value as RawQuery).sql
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    override fun k(): Int {
        return (value as ContentInfo).flags
    }

    override fun l(): ContentInfo {
        return value as ContentInfo
    }

    /**
     * When bit 0 of `kind` is set, read permission is requested first and a failure returns false.
     * The InputContentInfo is then put into a copy of `extras`, so the caller's bundle is never
     * modified.
     */
    override fun onCommitContent(payload: CompatWrapper, kind: Int, extras: Bundle?): Boolean {
        val entry = value as ContentCommitHandler
        var extrasCopy = extras
        if ((kind and 1) != 0) {
            try {
                (payload.value as CompatWrapper).requestInputPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val imageInfo = (payload.value as CompatWrapper).value as InputContentInfo
            extrasCopy = if (extras == null) Bundle() else Bundle(extras)
            extrasCopy.putParcelable("EXTRA_INPUT_CONTENT_INFO", imageInfo)
        }
        val receiver = entry.receiver
        val inner = payload.value as CompatWrapper
        val clip = ClipData(
            (inner.value as InputContentInfo).description,
            ClipData.Item((inner.value as InputContentInfo).contentUri)
        )
        val kDescription = (inner.value as InputContentInfo).description
        val kLinkUri = (inner.value as InputContentInfo).linkUri
        val result = extrasCopy ?: Bundle.EMPTY
        return false
    }

    override fun onDragDone() {}

    /**
     * An IOException is swallowed, and the returned string holds whatever had been written before
     * it was thrown.
     */
    fun serializeToString(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = this.value as EncoderConfig
            val emitter = JsonEmitter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
            emitter.add(value)
            emitter.finish()
            emitter.writer.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    override fun toString(): String {
        return when (kind) {
            17 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * Type codes 1–5 select long, double, string, blob or null binding; any other code binds
     * nothing for that position. `bindDouble` takes the value before the index.
     */
    override fun bindTo(item: ArgumentSink) {
        val f = value as RawQuery
        val count = f.argTypes.size
        for (i in 1 until count) {
            when (f.argTypes[i]) {
                1 -> item.bindLong(i, f.longArgs[i])
                2 -> item.bindDouble(f.doubleArgs[i], i)
                3 -> item.bindString(i, f.stringArgs[i]!!)
                4 -> item.bindBlob(i, f.blobArgs[i]!!)
                5 -> item.bindNull(i)
            }
        }
    }

    /**
     * The argument is ignored; each call wraps the helper's writable database in a new
     * HelperConnection.
     */
    override fun open(channelTypeString: String): DriverConnection {
        return HelperConnection((value as OpenHelper).writableDatabase())
    }

    /**
     * Returns false, and changes nothing, when the field is disabled, its text is empty, or there
     * is no layout yet.
     */
    override fun onDrag(point: Long, direction: SelectionAdjust): Boolean {
        val state = value as FieldSelectionManager
        if (!state.isEnabled() || state.currentValue().annotated.text.isEmpty()) return false
        val layoutResult = state.fieldState
        if (layoutResult != null && layoutResult.textLayout() != null) {
            updateSelection(state.currentValue(), point, false, direction)
            return true
        }
        return false
    }

    /**
     * Requests focus, records the drag origin and resets `lastDragOffset` to -1 before the first
     * update. Unlike `onDrag`, it passes `select = true`.
     */
    override fun onStart(point: Long, direction: SelectionAdjust): Boolean {
        val state = value as FieldSelectionManager
        if (!state.isEnabled() || state.currentValue().annotated.text.isEmpty()) return false
        val layoutResult = state.fieldState
        if (layoutResult != null && layoutResult.textLayout() != null) {
            val selectionController = state.focusRequester
            if (selectionController != null) {
                selectionController.requestFocus()
            }
            state.dragStart = point
            state.lastDragOffset = -1
            state.enterSelectionMode(true)
            updateSelection(state.currentValue(), state.dragStart, true, direction)
            return true
        }
        return false
    }

    /**
     * A collapsed computed selection shows the cursor handle; a non-empty one shows the selection
     * handles.
     */
    fun updateSelection(value: EditValue, point: Long, select: Boolean, direction: SelectionAdjust) {
        val state = this.value as FieldSelectionManager
        state.setHandleState(if (RangeOps.isCollapsed(FieldSelectionManager.computeSelection(state, value, point, select, false, direction, false))) {
            HandleMode.Cursor
        } else {
            HandleMode.Selection
        })
    }

    /**
     * Does nothing when no view is held.
     */
    fun hideKeyboard() {
        val v = value as View?
        if (v != null) {
            val imm = v.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun requestViewFocus() {
        val current = value as View?
        if (current == null) return
        var focused: View? = null
        // Text-editor views, or any view in edit mode, take focus directly; otherwise the view
        // that already has focus in the window is used.
        if (current.isInEditMode || current.onCheckIsTextEditor()) {
            focused = current
            focused.requestFocus()
        } else {
            focused = current.rootView.findFocus()
        }
        var next = focused
        if (next == null) {
            next = current.rootView.findViewById(android.R.id.content)
        }
        // The runnable is posted only if the window has focus; a null view or a window without
        // focus skips the post.
        if (next != null && next.hasWindowFocus()) {
            next.post(TimeoutRunnable(next, 10))
        }
    }

    fun getViewModel(type: KClass<*>): androidx.lifecycle.g0_2 {
        // Local and anonymous classes have no qualified name, so they cannot form the provider key
        // and are rejected.
        val canonical = type.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonical"
        return (value as ModelProviderCore).obtain(key, type)
    }
}
