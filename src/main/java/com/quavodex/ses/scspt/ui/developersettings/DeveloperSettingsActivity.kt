/*
 * Hosts the developer settings screen. The activity places a preference fragment and finishes when
 * the up arrow is tapped. The fragment loads the preference hierarchy and enables each item
 * according to PreferenceAvailableInBeta. While resumed, it listens for changes. A connection
 * level change sets a debug status override on the injected ConnectionQuality, and a secure option
 * change asks whether to restart the app.
 */
package com.quavodex.ses.scspt.ui.developersettings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.ConnectionQualityImpl
import com.quavodex.ses.scspt.communication.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeveloperSettingsActivity : Hilt_DeveloperSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_settings)
        // On recreation the fragment manager restores the fragment by itself, so replacing it here
        // would throw away its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id belongs to the up arrow enabled in onCreate; the call still falls through to
        // the superclass after finishing.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    @AndroidEntryPoint
    class SettingsFragment : Hilt_DeveloperSettingsActivity_SettingsFragment(),
        SharedPreferences.OnSharedPreferenceChangeListener {

        @Inject
        lateinit var connectionQuality: ConnectionQuality

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            setupPreferences()
        }

        private fun setupPreferences() {
            val timeout = findPreference<Preference>(DeveloperPreferences.TIMEOUT)
            val networkState = findPreference<Preference>(DeveloperPreferences.CONNECTION_LEVEL)
            val secure = findPreference<Preference>(DeveloperPreferences.SECURE)
            // The enabled flags are compile-time constants; with the current values the connection
            // level item is shown but cannot be changed.
            timeout?.isEnabled = PreferenceAvailableInBeta.TIMEOUT
            networkState?.isEnabled = PreferenceAvailableInBeta.CONNECTION_LEVEL
            secure?.isEnabled = PreferenceAvailableInBeta.SECURE
        }

        /**
         * The listener is unregistered before super, and onResume registers it again, so change
         * callbacks arrive only while the fragment is in the foreground.
         */
        override fun onPause() {
            preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
            super.onPause()
        }

        override fun onResume() {
            super.onResume()
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // The cast requires the injected instance to be ConnectionQualityImpl. The stored
            // string is parsed to an int: for example "2" maps to BREAKDOWN, and a missing value
            // defaults to "0", which gives UNDEFINED. A non-numeric string makes toInt throw.
            if (key == DeveloperPreferences.CONNECTION_LEVEL) {
                (connectionQuality as ConnectionQualityImpl).debugOverrideStatus = (
                    when (preferenceManager.sharedPreferences?.getString(
                        DeveloperPreferences.CONNECTION_LEVEL, "0"
                    )?.toInt()) {
                        1 -> Status.ONLINE
                        2 -> Status.BREAKDOWN
                        3 -> Status.OFFLINE
                        else -> Status.UNDEFINED
                    }
                )
            } else if (key == DeveloperPreferences.SECURE) {
                // Choosing No only closes the dialog; the changed value stays stored.
                AlertDialog.Builder(requireActivity())
                    .setTitle("Restart Needed")
                    .setMessage("Application should restart in order to see changes. Do you want to restart the app?")
                    .setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("Yes") { _, _ ->
                        // Restarts the app from its launcher activity
                        val activity = requireActivity()
                        // The launcher activity starts in a fresh task. If the package has no
                        // launch intent, nothing starts, but the current task is still finished
                        // below.
                        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component?.let {
                            activity.startActivity(Intent.makeRestartActivityTask(it))
                        }
                        // Finishes this activity and every activity below it in the task, so old
                        // screens do not remain under the restarted one.
                        activity.finishAffinity()
                    }
                    .create()
                    .show()
            }

        }
    }
}
