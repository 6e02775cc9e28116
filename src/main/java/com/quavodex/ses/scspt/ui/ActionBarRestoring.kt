package com.quavodex.ses.scspt.ui

import android.app.Activity
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Позволяет восстановить ActionBar предыдущего фрагмента.
 *
 */
interface ActionBarRestoring {
    /**
     * Предыдущий ActionBar фрагмента.
     */
    var actionBarPreviousFragment: ActionBar?

    /**
     * Возобновление кастомного ActionBar.
     * @param [activity] текущая активность, для которой нужно вернуть ActionBar.
     */
    fun restoreActionBar(activity: Activity)
    {
        (activity as AppCompatActivity).let {
            // Turns the custom view on first, so its toolbar can be reattached as the support
            // action bar.
            actionBarPreviousFragment?.setDisplayShowCustomEnabled(true)
            (actionBarPreviousFragment?.customView?.parent as? Toolbar)?.let { toolbar ->
                it.setSupportActionBar(toolbar)
            }
            // The custom view is turned off again and reset on the new action bar below.
            actionBarPreviousFragment?.setDisplayShowCustomEnabled(false)
            it.supportActionBar?.setCustomView(actionBarPreviousFragment?.customView)
        }
    }
}
