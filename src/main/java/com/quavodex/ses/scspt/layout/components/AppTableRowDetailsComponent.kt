package com.quavodex.ses.scspt.layout.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.layout.components.tableRowDetails.TableRowDetailsManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand

/**
 * Class used to handle [AppTableRowDetailsBand] elements
 */
object AppTableRowDetailsComponent {

    /**
     * Observes the visibility of the [AppTableRowDetailsBand] and displays its fragment when it becomes visible.
     *
     * @param owner The lifecycle owner.
     * @param appTableRowDetailsBand The [AppTableRowDetailsBand] element.
     * @param tableRowDetailsManager The table row manager.
     * @return Always null.
     */
    fun createAppTableRowDetailsBand(
        owner: LifecycleOwner,
        appTableRowDetailsBand: AppTableRowDetailsBand,
        tableRowDetailsManager: TableRowDetailsManager
    ): View? {
        // Only a change to visible opens the fragment; becoming invisible does nothing here.
        appTableRowDetailsBand.isVisible().observe(owner) { isVisible ->
            if (isVisible) {
                tableRowDetailsManager.displayTableRowDetailsFragment(appTableRowDetailsBand)
            }
        }
        // The details are shown through the fragment, so no view is placed inline.
        return null
    }

}
