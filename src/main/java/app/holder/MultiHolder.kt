/*
 * Bundles many unrelated roles into one class, chosen by which constructor fills the untyped
 * fields first and second. Only toString and the kind-only constructor read kind; every other
 * method casts first and second to the types it needs and throws ClassCastException if the
 * instance was built for another role. The roles cover undo-edit buffering, view bounds searching,
 * window-insets padding, action-mode delegation, locked database opening, crash-report settings
 * handling, callback fan-out and operation-state publishing. In the undo role, mergeEdit and
 * flushBuffer share a pending TextEdit in second and the UndoManager in first.
 */
package app.holder

import actionmode.ActionMode
import actionmode.ActionModeCallback
import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.F_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import api.StatusException
import checks.Preconditions
import com.quavodex.ses.scspt.communication.ComposeHelpers
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.CompatDelegate
import compat.FadeListener
import components.ComponentFinder
import crashlytics.CrashController
import crashlytics.ResourceUtils
import crashlytics.SubmitTask
import crashlytics.TaskRunnable
import deferred.DeferredCall
import futures.SettableFuture
import insets.LayoutUtils
import insets.RelativePadding
import listeners.ListenerKey
import location.LocationClient
import locking.ExclusiveLock
import menu.ActionMenu
import network.HttpResponse
import operations.Operation
import operations.OperationFailure
import operations.OperationSuccess
import recycler.BoundFlags
import recycler.BoundsCallback
import runtime.EqualityPolicies
import runtime.MutableStateImpl
import runtime.StateFactory
import settings.AppSettings
import shared.ComponentHolder
import sheet.InsetsHandler
import snapshot.Snapshots
import sqlite.Connection
import sqlite.Driver
import strings.StringUtils
import taskutil.TaskResults
import tasks.CancellationBridge
import tasks.CancellationListener
import tasks.Task
import tasks.TaskContinuation
import undo.TextEdit
import undo.UndoManager
import workstate.OperationState
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * Each interface method works only on an instance whose constructor stored matching types in first
 * and second.
 */
class MultiHolder : CancellationListener, OnApplyWindowInsetsListener, Driver, ActionModeCallback, Operation, ResultCallback, TaskContinuation {
    // Selects which of the merged roles this instance plays
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Stores both fields as given; the kind passed in decides which methods can later cast them
     * without failing.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same as the three-value constructor with the arguments in another order; flag is not stored.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * With kind 11 the fields become a G_2 and an empty SettableFuture, then registerListener
     * publishes Operation.IN_PROGRESS to them. Any other kind gets two synchronized weak-keyed
     * maps, the shape notifyCallbacks copies and reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.first = androidx.lifecycle.G_2<Any?>()
                this.second = SettableFuture<Any?>()
                registerListener(Operation.IN_PROGRESS)
            }
            else -> {
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Kind 10: second is the object named in toString, and first collects the "key=value" strings
     * that addParam appends.
     */
    constructor(value: Any?) {
        this.kind = 10
        Preconditions.checkNotNull(value)
        this.second = value
        this.first = ArrayList<String>()
    }

    /**
     * Kind 4: first is the UndoManager and second the state holding the pending edit, compared
     * structurally so storing an equal edit counts as no change.
     */
    constructor(edit: TextEdit, undoManager: UndoManager) {
        this.kind = 4
        this.first = undoManager
        this.second = StateFactory.mutableStateOf(edit, EqualityPolicies.structural)
    }

    // Detects whether the app runs on Unity or Flutter
    constructor(holder: ComponentHolder) {
        // A resource id of 0 means the string resource is absent, so the code goes on to the asset
        // check.
        this.kind = 1
        val unityVersionId = ResourceUtils.getResourceId(holder.context as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val resources = holder.context as Context
        if (unityVersionId != 0) {
            first = "Unity"
            val unityVersion = resources.resources.getString(unityVersionId)
            second = unityVersion
            val message = StringUtils.concat("Unity Editor version is: ", unityVersion)
            // Level 2 is Log.VERBOSE, so the message is built but only logged when verbose logging
            // is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            if (resources.assets != null) {
                // Opening and closing the asset only tests whether it exists; an IOException is
                // taken to mean it does not.
                isFlutter = try {
                    resources.assets.open("flutter_assets/NOTICES.Z")?.close()
                    true
                } catch (ignored: IOException) {
                    false
                }
            }
            if (isFlutter) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // Neither platform was found, so both fields stay null.
                first = null
                second = null
            }
        }
    }

    /**
     * Kind 5: second is one BoundFlags scratch object that findViewWithinBounds and isViewInBounds
     * overwrite on every check.
     */
    constructor(callback: BoundsCallback) {
        this.kind = 5
        this.first = callback
        this.second = BoundFlags().also { it.flags = 0 }
    }

    /**
     * Unregisters the listener stored in second from the client in first; a RemoteException is
     * swallowed, so a failed unregister is not reported.
     */
    override fun sendRequest() {
        val client = first as LocationClient
        val key = second as ListenerKey
        try {
            client.unregisterListener(key, true, CancellationBridge())
        } catch (ignored: RemoteException) {
        }
    }

    /**
     * Runs the first field's ResultCallback on the callback executor of the ExecutorCall in second
     * rather than on the calling thread; onError does the same with the throwable and a different
     * TaskRunnable mode number.
     */
    override fun dispatchEvent(call: RemoteCall?, response: MultiHolder?) {
        (second as ExecutorCall).callbackExecutor.execute(TaskRunnable(this, first as ResultCallback, response, 7))
    }

    override fun onError(throwable: Throwable?) {
        (second as ExecutorCall).callbackExecutor.execute(TaskRunnable(this, first as ResultCallback, throwable, 8))
    }

    /**
     * Rebuilds padding from the initial RelativePadding plus the current insets, not from the
     * view's current padding, so repeated calls do not keep adding the insets.
     */
    override fun onApplyWindowInsets(element: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val initialPadding = second as RelativePadding
        val paddingStart = initialPadding.start
        val handler = first as InsetsHandler
        val insetsImpl = windowInsets.a
        val systemBarInsets = insetsImpl.f(7)
        val gestureInsets = insetsImpl.f(32)
        val insetTop = systemBarInsets.top
        val behavior = handler.behavior as BottomSheetBehavior<*>
        // The top system inset is written to the behavior before any padding work, whichever flags
        // are set.
        behavior.w = insetTop
        val isRtl = LayoutUtils.isLayoutRtl(element)
        var paddingBottom = element.paddingBottom
        var paddingLeft = element.paddingLeft
        var paddingRight = element.paddingRight
        val adjustBottom = behavior.o
        // When behavior.o is set, bottom padding becomes the value stored in behavior.v plus the
        // initial bottom padding; otherwise the current bottom padding is kept.
        if (adjustBottom) {
            behavior.v = windowInsets.a()
            paddingBottom = behavior.v + initialPadding.bottom
        }
        val paddingEnd = initialPadding.end
        val insetLeft = systemBarInsets.left
        // In RTL, start and end swap sides. Example: initial start 8, end 16, left inset 24 gives
        // left padding 32 in LTR and 40 in RTL.
        if (behavior.p) {
            paddingLeft = (if (isRtl) paddingEnd else paddingStart) + insetLeft
        }
        val insetRight = systemBarInsets.right
        if (behavior.q) {
            paddingRight = (if (!isRtl) paddingEnd else paddingStart) + insetRight
        }
        val params = element.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        // Margins are reassigned only when they differ, and layoutParams is set only if something
        // changed, because setLayoutParams requests a new layout.
        if (behavior.s && params.leftMargin != insetLeft) {
            params.leftMargin = insetLeft
            changed = true
        }
        if (behavior.t && params.rightMargin != insetRight) {
            params.rightMargin = insetRight
            changed = true
        }
        if (behavior.u && params.topMargin != systemBarInsets.top) {
            params.topMargin = systemBarInsets.top
            changed = true
        }
        if (changed) {
            element.layoutParams = params
        }
        element.setPadding(paddingLeft, element.paddingTop, paddingRight, paddingBottom)
        val adjustGestures = handler.shouldUpdateGestureInset
        if (adjustGestures) {
            behavior.m = gestureInsets.bottom
        }
        // behavior.I() runs once when either the bottom padding or the gesture value was updated,
        // and after both have been written.
        if (adjustBottom || adjustGestures) {
            behavior.I()
        }
        // The insets go back unchanged, so child views still receive them.
        return windowInsets
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return (first as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: ActionMenu?): Boolean {
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * F_2.c runs on the sub-decor before the wrapped callback creates the mode.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        F_2.c((second as CompatDelegate).subDecor)
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    // Opens the connection while holding the thread lock and, when used, the file lock
    override fun prepareStatement(sql: String): Connection {
        val manager = second as androidx.room.G_2
        val exclusiveLock = ExclusiveLock(sql, !manager.a_3 && !manager.b && sql != ":memory:")
        // The deferred call runs only inside the locks; its result is cast to Connection after
        // both are released.
        val opener = DeferredCall(manager, this, sql, 11)
        val threadLock = exclusiveLock.threadLock
        threadLock.lock()
        val fileLock = exclusiveLock.fileLock
        val result = try {
            fileLock?.lock()
            try {
                opener.invoke()
            } finally {
                if (fileLock != null) {
                    val channel = fileLock.lockChannel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.lockChannel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
        return result as Connection
    }

    // Merges the new edit into the pending one when both are consecutive insertions or deletions
    fun mergeEdit(edit: TextEdit) {
        // Reads the pending edit with the current snapshot's read observer suspended, restoring it
        // in finally even if the read throws.
        val holder = second as MutableStateImpl<Any?>
        val snapshot = Snapshots.currentSnapshot()
        var merged: TextEdit? = null
        val observer = snapshot?.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        val prevEdit = try {
            holder.value as TextEdit?
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer)
        }
        // With no pending edit, the new edit simply becomes pending; nothing is flushed.
        if (prevEdit == null) {
            holder.value = edit
            return
        }
        // Merging needs both edits mergeable, the new one no earlier than and under 5000 ms after
        // the previous one, neither text a line break, and the same edit type.
        if (prevEdit.canMerge && edit.canMerge) {
            val time = edit.timeInMillis
            val prevTime = prevEdit.timeInMillis
            if (time >= prevTime && time - prevTime < 5000) {
                val prevText = prevEdit.postText
                if (prevText != "\n" && prevText != "\r\n") {
                    val newText = edit.postText
                    if (newText != "\n" && newText != "\r\n") {
                        val newType = edit.editType
                        val prevType = prevEdit.editType
                        if (prevType == newType) {
                            val prevIndex = prevEdit.index
                            val newIndex = edit.index
                            // Type 1 merges only when typing continues where the last text ended.
                            // Example: "ab" at index 5 then "c" at 7 (2 + 5 = 7) gives one edit
                            // inserting "abc" at 5.
                            if (prevType == 1 && prevText.length + prevIndex == newIndex) {
                                merged = TextEdit(
                                    prevEdit.index,
                                    "",
                                    StringUtils.join(prevText, newText),
                                    prevEdit.preSelection,
                                    edit.postSelection,
                                    prevEdit.timeInMillis
                                )
                            } else if (prevType == 2 && prevEdit.deletionType() == edit.deletionType() &&
                                (prevEdit.deletionType() == 1 || prevEdit.deletionType() == 2)
                            ) {
                                // Type 2 merges only when both deletions have the same deletion
                                // type and it is 1 or 2.
                                val newDeleted = edit.preText
                                val deletedEnd = newDeleted.length + newIndex
                                val prevDeleted = prevEdit.preText
                                // A deletion ending where the previous one started is prepended.
                                // Example: previous "x" at 4, new "y" at 3 (1 + 3 = 4) gives "yx"
                                // deleted at 3.
                                if (prevIndex == deletedEnd) {
                                    merged = TextEdit(
                                        edit.index,
                                        StringUtils.join(newDeleted, prevDeleted),
                                        "",
                                        prevEdit.preSelection,
                                        edit.postSelection,
                                        prevEdit.timeInMillis
                                    )
                                } else {
                                    val prevStart = prevEdit.index
                                    // A deletion at the same index as the previous one is
                                    // appended. Example: "x" then "y" both at 4 gives "xy" deleted
                                    // at 4.
                                    if (prevStart == newIndex) {
                                        merged = TextEdit(
                                            prevStart,
                                            StringUtils.join(prevDeleted, newDeleted),
                                            "",
                                            prevEdit.preSelection,
                                            edit.postSelection,
                                            prevEdit.timeInMillis
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The merged edit keeps the previous edit's start time and pre-selection, so the 5000 ms
        // window is measured from the first edit of the run.
        if (merged != null) {
            holder.value = merged
            return
        }
        // An edit that cannot merge pushes the old pending edit onto the undo stack before
        // becoming pending itself.
        flushBuffer()
        holder.value = edit
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        (first as ActionModeCallback).onDestroyActionMode(mode)
        // A scheduled popup show is removed, and any running fade on the action mode view is acted
        // on before a new one is created.
        val delegate = second as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val oldAnimation = delegate.fadeAnimation
            oldAnimation?.b()
            val newAnimation = ViewCompat.animate(delegate.actionModeView)
            newAnimation.a(0.0f)
            // The new animation is stored so the next destroy can reach it, and FadeListener is
            // attached with this holder.
            delegate.fadeAnimation = newAnimation
            newAnimation.setListener(FadeListener(this, 2))
        }
        delegate.actionMode = null
        F_2.c(delegate.subDecor)
        delegate.updateBackInvokedCallbackState()
    }

    /**
     * Appends "type=value", e.g. addParam(3, "id") adds "id=3"; a null obj is written as "null".
     */
    fun addParam(obj: Any?, type: String) {
        (first as ArrayList<String>).add(ComponentFinder.join(type, "=", obj.toString()))
    }

    /**
     * Walks child indices from fromIndex toward toIndex, excluding toIndex, stepping by 1 or -1,
     * and returns null if they are equal. The first child matching preferredFlags is returned at
     * once. Otherwise the last child matching acceptableFlags is returned, or null. A flags value
     * of 0 skips that test.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = first as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.getChildAt(index)
            val childStart = callback.getChildStart(child)
            val childEnd = callback.getChildEnd(child)
            // Parent bounds are read once before the loop, while the child bounds are rewritten
            // into the shared BoundFlags on each step before matching.
            val boundFlags = second as BoundFlags
            boundFlags.parentStart = parentStart
            boundFlags.parentEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags
                if (boundFlags.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags
                if (boundFlags.boundsMatch()) {
                    acceptableMatch = child
                }
            }
            index += step
        }
        return acceptableMatch
    }

    /**
     * Uses the same shared BoundFlags as findViewWithinBounds, so its previous contents are
     * overwritten.
     */
    fun isViewInBounds(view: View?): Boolean {
        val callback = first as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val childStart = callback.getChildStart(view)
        val childEnd = callback.getChildEnd(view)
        val boundFlags = second as BoundFlags
        boundFlags.parentStart = parentStart
        boundFlags.parentEnd = parentEnd
        boundFlags.childStart = childStart
        boundFlags.childEnd = childEnd
        // Child has to start at or after the parent start and end at or before the parent end
        boundFlags.flags = 24579
        return boundFlags.boundsMatch()
    }

    override fun toString(): String {
        when (kind) {
            0 -> return (first as HttpResponse).toString()
            10 -> {
                // Example: second of class Foo with params ["a=1", "b=2"] yields "Foo{a=1, b=2}".
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName).append('{')
                val backingList = first as ArrayList<String>
                val size = backingList.size
                for (i in 0 until size) {
                    builder.append(backingList[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    override fun onSettingsReceived(settingsData: Any?): Task {
        val settings = settingsData as AppSettings?
        val result: Task
        // Both branches return an already completed task with a null result; only the non-null
        // branch sends cached reports.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            result = TaskResults.forResult(null)
        } else {
            val submitTask = second as SubmitTask
            // App exception events are logged first, then reports are sent on the executor in
            // first, and reportsHandled is completed last.
            CrashController.logAppExceptionEvents((submitTask.owner as ComponentHolder).controller as CrashController)
            val owner = submitTask.owner as ComponentHolder
            (owner.controller as CrashController).reportingCoordinator.sendReports(null, first as Executor)
            (owner.controller as CrashController).reportsHandled.trySetResult(null)
            result = TaskResults.forResult(null)
        }
        return result
    }

    fun notifyCallbacks(always: Boolean, status: Status) {
        // Each map is copied while holding its own lock, so the loops run on snapshots without
        // holding the locks.
        val clientCallbacks = synchronized(first as Map<*, *>) {
            HashMap(first as Map<Any?, Any?>)
        }
        val taskCallbacks = synchronized(second as Map<*, *>) {
            HashMap(second as Map<Any?, Any?>)
        }
        for (entry in clientCallbacks.entries) {
            if (always || entry.value as Boolean) {
                ComposeHelpers.requireNullObject(entry.key)
                throw NullPointerException()
            }
        }
        // Each task bridge whose value is true, or every bridge when always is true, is failed
        // with a StatusException carrying the given status.
        for (entry in taskCallbacks.entries) {
            if (!always && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as CancellationBridge).setException(StatusException(status))
        }
    }

    // Moves the pending edit onto the undo stack, dropping the oldest entries beyond capacity
    fun flushBuffer() {
        val holder = second as MutableStateImpl<Any?>
        val snapshot = Snapshots.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        val peekBuffer = try {
            holder.value as TextEdit?
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer)
        }
        if (peekBuffer != null) {
            val manager = first as UndoManager
            // The redo stack is cleared first, so the loop's total reduces to the undo stack size.
            manager.redoStack.clear()
            var undoStack = manager.undoStack
            // Oldest entries are dropped until at most capacity - 1 remain, leaving room for the
            // pending edit. Example: capacity 3 with 3 entries removes one, then the add brings it
            // back to 3.
            while (true) {
                val size = manager.undoStack.size
                val total = manager.redoStack.size + size
                val limit = manager.capacity - 1
                undoStack = manager.undoStack
                if (total <= limit) {
                    break
                }
                undoStack.removeFirst()
            }
            undoStack.add(peekBuffer)
        }
        // The pending slot is cleared even when it was already empty.
        holder.value = null
    }

    /**
     * Passes the state to first, then completes the future: success sets it as the value, failure
     * sets its error as the exception, and any other state leaves the future pending.
     */
    fun registerListener(state: OperationState) {
        (first as androidx.lifecycle.G_2<Any?>).f(state)
        val future = second as SettableFuture<Any?>
        if (state is OperationSuccess) {
            future.set(state)
        } else if (state is OperationFailure) {
            future.setException(state.error)
        }
    }
}
