/*
 * Turns a TabLayout selection into a select-one value change: the tab's tag is written as the
 * selected uuid and reported to the data manager through a coroutine in the owner's lifecycle
 * scope.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class SelectOneTabListener(
    private val appSelectOne: AppSelectOne,
    private val owner: LifecycleOwner,
    private val dataManagerProvider: DataManagerProvider,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val key = tab.tag
        // Selecting the tab whose tag already matches the current value writes and reports
        // nothing.
        if (key != appSelectOne.mldSelectedUuid.value) {
            appSelectOne.selectedUuid = "$key"
            owner.lifecycleScope.launch {
                dataManagerProvider
                    .getDataManager()
                    .onChange(appSelectOne.uuid, "${tab.tag}")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
