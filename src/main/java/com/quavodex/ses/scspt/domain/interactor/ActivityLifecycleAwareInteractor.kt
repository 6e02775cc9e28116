/*
 * Tracks the live MainActivity instance through application-wide lifecycle callbacks, so callers
 * run code against it only while it exists and is not finishing. Callbacks for other activity
 * classes are ignored. Create, start and resume set currentActivity, while save-instance-state and
 * destroy clear it and raise isFinishingStateCalled. Blocks given to onActivityAvailable while no
 * activity is usable are queued and run once on the next qualifying create or start. themedContext
 * exposes the same activity under the same availability rule.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import com.quavodex.ses.scspt.ui.MainActivity
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import timber.log.Timber

class ActivityLifecycleAwareInteractor(
    private val context: Context
) : ThemeContextProvider {

    /**
     * Volatile so callers on other threads see the latest value written by the lifecycle
     * callbacks.
     */
    @Volatile
    private var currentActivity: AppCompatActivity? = null

    @Volatile
    private var isFinishingStateCalled = false

    private val activityKlass: KClass<out AppCompatActivity> = MainActivity::class

    /**
     * Copy-on-write lets blocks be added from any thread while the queue is being iterated.
     */
    private val onCreateStartedListeners =
        CopyOnWriteArrayList<(activity: AppCompatActivity) -> Unit>()

    /**
     * The cast requires the application context to be an Application. Callbacks then arrive for
     * every activity, hence the class filter in each handler.
     */
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    if (isSameActivityClass(activity).not()) {
                        return
                    }
                    (activity as? AppCompatActivity)?.let {
                        // A new instance starts usable even if a previous one saved state or was
                        // destroyed.
                        isFinishingStateCalled = false
                        Timber.e(
                            "[ActivityLifecycleAwareInteractor] Activity " +
                                    "onCreate() called. Can run withActivity after this [${isFinishingStateCalled.not()}]."
                        )
                        // Set before the queued blocks run, so blocks that call withActivity see
                        // this activity.
                        currentActivity = it
                        runOnCreateStartedListeners(it)
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                    if (isSameActivityClass(activity).not()) {
                        return
                    }
                    isFinishingStateCalled = false
                    Timber.e(
                        "[ActivityLifecycleAwareInteractor] Activity " +
                                "onStart() called. Can run withActivity after this " +
                                "[${isFinishingStateCalled.not()}]"
                    )
                    // Covers a restart without recreation: save-instance-state cleared
                    // currentActivity, then onStart finds it null and runs the queued blocks.
                    if (currentActivity == null && activity is AppCompatActivity) {
                        runOnCreateStartedListeners(activity)
                    }
                    currentActivity = activity as? AppCompatActivity
                }

                override fun onActivityResumed(activity: Activity) {
                    if (isSameActivityClass(activity).not()) {
                        return
                    }
                    Timber.e("[ActivityLifecycleAwareInteractor] Activity onResume() called")
                    currentActivity = activity as? AppCompatActivity
                }

                // No class filter here, so this logs for every activity in the app.
                override fun onActivityPaused(activity: Activity) {
                    Timber.e("[ActivityLifecycleAwareInteractor] Activity onPause() called")
                }

                override fun onActivityStopped(activity: Activity) {
                    Timber.e("[ActivityLifecycleAwareInteractor] Activity onStop() called")
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    if (isSameActivityClass(activity).not()) {
                        return
                    }
                    // From here until the next create or start, isActivityAvailable returns false
                    // and withActivity skips its block.
                    isFinishingStateCalled = true
                    Timber.e(
                        "[ActivityLifecycleAwareInteractor] Activity saving " +
                                "instance called. Activity is about to be killed/destroyed and can't run " +
                                "withActivity after this. Finishing state running [$isFinishingStateCalled]."
                    )
                    currentActivity = null
                }

                override fun onActivityDestroyed(activity: Activity) {
                    if (isSameActivityClass(activity).not()) {
                        return
                    }
                    isFinishingStateCalled = true
                    Timber.e(
                        "[ActivityLifecycleAwareInteractor] Activity onDestroy() called. " +
                                "Can't run withActivity after this. Finishing state done [isFinishingStateCalled]."
                    )
                    currentActivity = null
                }
            }
        )
    }

    /**
     * Exact class match, so a subclass of MainActivity does not qualify.
     */
    private fun isSameActivityClass(activity: Activity): Boolean = activity::class == activityKlass

    /**
     * Each queued block runs once with the activity. The queue is then emptied, so the blocks do
     * not run again on a later create or start.
     */
    private fun runOnCreateStartedListeners(activity: AppCompatActivity) {
        onCreateStartedListeners.forEach {
            it.invoke(activity)
        }
        onCreateStartedListeners.clear()
    }

    /**
     * True only when an activity is held, it is not finishing, and no save-instance-state or
     * destroy has happened since the last create or start.
     */
    fun isActivityAvailable(): Boolean {
        val activity = this.currentActivity
        return !(
            activity == null ||
                activity.isFinishing ||
                isFinishingStateCalled
            )
    }

    /**
     * AppCompatActivity is a ContextThemeWrapper, so the activity itself serves as the themed
     * context.
     */
    override val themedContext: ContextThemeWrapper?
        get() = if (isActivityAvailable()) {
            currentActivity
        } else {
            null
        }

    /**
     * When no activity is usable, the block is queued for the next create or start. Otherwise it
     * runs now on the calling thread.
     */
    fun onActivityAvailable(block: (activity: AppCompatActivity) -> Unit) {
        if (isActivityAvailable().not()) {
            this.onCreateStartedListeners.add(block)
        } else {
            this.withActivity {
                block(it)
            }
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread, and otherwise posts it
     * there.
     */
    fun onActivityAvailableOnUiThread(block: (activity: AppCompatActivity) -> Unit) {
        this.onActivityAvailable {
            it.runOnUiThread {
                block(it)
            }
        }
    }

    fun withActivityOnUiThread(block: (activity: AppCompatActivity) -> Unit) {
        this.withActivity {
            it.runOnUiThread {
                block(it)
            }
        }
    }

    /**
     * Returns the block's result, or null without running the block when no usable activity
     * exists. For example, withActivity { 1 } yields null after onSaveInstanceState.
     */
    fun <T> withActivity(block: (activity: AppCompatActivity) -> T): T? {
        var activity = this.currentActivity
        if (
            activity == null ||
            activity.isFinishing ||
            isFinishingStateCalled
        ) {
            activity = null
        }
        return activity?.let { block(it) }
    }
}
