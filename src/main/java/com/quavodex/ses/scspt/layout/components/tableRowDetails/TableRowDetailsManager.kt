/*
 * Shows a table row details band and builds its view. displayTableRowDetailsFragment hands the
 * band to ApplicationStatus, which opens the table row fragment with slide animations.
 * createTableRowDetailsView inflates the details layout and picks one child as a header, placed
 * above the separator in the motion layout. It hands the other children to a
 * TableRowDetailsAdapter, which fills the RecyclerView with one row per child.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DividerItemDecoration
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.TableRowDetailsBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TableRowDetailsManager @Inject constructor(val applicationStatus: ApplicationStatus) {

    fun displayTableRowDetailsFragment(appTableRowDetailsBand: AppContainer) {
        val enterAnimationResId = R.anim.slide_in
        val exitAnimationResId = R.anim.slide_out
        val navOptions = NavOptions.Builder()
            .setEnterAnim(enterAnimationResId)
            .setExitAnim(exitAnimationResId)
            .build()
        applicationStatus.displayNewFragment(appTableRowDetailsBand, navOptions, null, R.id.table_row_fragment)
    }

    fun createTableRowDetailsView(context: Context, viewLifecycleOwner: LifecycleOwner, appContainer: AppContainer, guiComponentFactory: GuiComponentFactory): View{
        val tableRowDetailsBinding = TableRowDetailsBinding.inflate(LayoutInflater.from(context))
        // Every child must be an AppComponent, or the cast throws; the block yields the header, or
        // null when no child qualifies.
        val header = appContainer.children.map { it as AppComponent }.run {
            // The header is the first child whose scrolling gesture is disabled
            val headComponent = this.filter { appElement -> appElement.responsiveContexts.any { responsiveContext -> !responsiveContext.gestureEnabled && responsiveContext.gesture == IAppResponsiveContext.ResponsiveContextGesture.SCROLLING }}.firstOrNull()
            if (headComponent != null) {
                // The header must be an AppContainer and the factory must return a view for it,
                // since both the cast and the non-null assertion throw otherwise.
                guiComponentFactory.createGraphicalComponent(viewLifecycleOwner, headComponent as AppContainer)!!.apply {
                    id = R.id.infoEmployeeHeader_id
                    val constraintSet = ConstraintSet()
                    constraintSet.apply {
                        clone(tableRowDetailsBinding.motionLayout)
                        // Hangs the separator's top from the header's bottom, so the separator
                        // sits under the header; the set is cloned from the motion layout first,
                        // so its other constraints stay in place.
                        connect(tableRowDetailsBinding.separatorView.id, ConstraintSet.TOP, id, ConstraintSet.BOTTOM)
                        applyTo(tableRowDetailsBinding.motionLayout)
                    }
                    tableRowDetailsBinding.motionLayout.addView(this)
                }
            }
            headComponent
        }
        // The header is left out of the list; with no header, the first child is left out.
        val adapter = TableRowDetailsAdapter(if (header != null) appContainer.children.filter { it !== header } else appContainer.children.drop(1) , guiComponentFactory)
        tableRowDetailsBinding.tableRowsDetails.apply {
            this.adapter = adapter
            // Draws a divider between the vertical rows.
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        return tableRowDetailsBinding.root
    }
}
