/*
 * Builds a screen from the app container named by the "object" argument, either as the fragment's
 * own view when "isHome" is true or inside a dialog layout that has its own toolbar. constructView
 * looks up the container, sets the action bar title and close indicator, turns the options menu
 * and search filter on for a valid table features band, runs any pending push trigger and then
 * lets guiComponentFactory build the view. The options menu looks up the same band again to attach
 * visibility observers, and its items open the search filter or the list side drawer. On
 * configuration changes the fragment swaps layout managers or redraws the dashboard to match the
 * column count, and it reports the view width to applicationStatus. createdView and the
 * activity-scoped mainModel are the state these steps share.
 */
package com.quavodex.ses.scspt.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.DialogFragmentBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.AppFrameDashboardAreaComponent
import com.quavodex.ses.scspt.layout.components.AppSearchFilterComponent
import com.quavodex.ses.scspt.layout.components.AppTableFeaturesBandComponent
import com.quavodex.ses.scspt.layout.components.ListComponentContainer
import com.quavodex.ses.scspt.layout.components.ListSimpleComponentContainer
import com.quavodex.ses.scspt.layout.utils.ModalityUtils
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.model.onBackPressedAndKeyboardClose
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Scoped to the activity, so every fragment of that activity sees the same model, including
     * its pending push and loading flags; lazy because requireActivity only works once the
     * fragment is attached.
     */
    private val mainModel: ScspModel by lazy {
        ViewModelProvider(requireActivity())[ScspModel::class.java]
    }

    @Inject
    lateinit var appContainersManager: AppContainersManager

    @Inject
    lateinit var guiComponentFactory: GuiComponentFactory

    @Inject
    lateinit var remoteApi: RemoteApi

    @Inject
    lateinit var applicationStatus: ApplicationStatus

    @Inject
    lateinit var dataManagerProvider: DataManagerProvider

    /**
     * Holds the view returned from onCreateView, which is either the built component or the dialog
     * root; setupToolbar and onConfigurationChanged search inside it.
     */
    private var createdView: View? = null

    /* LIFECYCLE */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A missing "isHome" argument or a false value both take the dialog path.
        if (this.arguments?.getBoolean("isHome") == true) {
            createdView = constructView()
        } else {
            val dialogBinding = DialogFragmentBinding.inflate(LayoutInflater.from(this.context))
            (activity as AppCompatActivity).setSupportActionBar(dialogBinding.dialogToolbar)
            dialogBinding.dialogToolbar.setNavigationOnClickListener { onBackPressedAndKeyboardClose(requireActivity(), it) }

            constructView()?.apply {
                // The built view starts at column 0, spans nrOfColumns columns with weight 1 and
                // fills its cell, so it takes the whole dialog grid.
                layoutParams = GridLayout.LayoutParams()
                    .apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        columnSpec = GridLayout.spec(
                            0,
                            requireContext().resources.getInteger(R.integer.nrOfColumns),
                            GridLayout.FILL,
                            1f
                        )
                    }
                dialogBinding.dialogContainer.addView(this)
            }

            // In dialog mode the dialog root is returned even if constructView returned null,
            // leaving an empty container under the toolbar.
            createdView = dialogBinding.root
        }
        createdView?.let {
            mainModel.apply {
                // The observer is bound to viewLifecycleOwner, so it is dropped with this view;
                // every emission of true navigates to the loading fragment again.
                shouldOpenLoadingFragment.observe(viewLifecycleOwner) { shouldOpenLoadingFragment ->
                    if (shouldOpenLoadingFragment) {
                        applicationStatus.masterNavController.navigate(
                            HomeFragmentDirections
                                .actionNavHostFragmentToLoadingFragment(true)
                        )
                    }
                }
            }
        }
        // Posted so the width is read after layout; read earlier, it would still be 0.
        createdView?.post {
            applicationStatus.usableWidth.postValue(createdView?.width)
        }
        return createdView
    }

    /**
     * The trigger runs only when the pending push has both a deeplinkToken and a clientNo, but
     * both flags are cleared in every case, so a push that lacks either field is discarded rather
     * than kept. The call runs in the ScspModel's viewModelScope, not in a fragment scope.
     */
    private fun executePendingPush() {
        //EXECUTE PENDING PUSH NOTIFICATION PROCESS
        with(mainModel) {
            pendingPush?.run {
                deeplinkToken?.also { deepLinkToken ->
                    clientNo?.also { clientNo ->
                        viewModelScope.launch {
                            dataManagerProvider.dataManager.doPushMessageTrigger(
                                deepLinkToken,
                                clientNo
                            )
                        }
                    }
                }
            }
            pendingPush = null
            shouldExecPendingPn = false
        }
    }

    private fun constructView(): View? {
        arguments?.apply {
            // Falls through to return null when the "object" argument is absent or no container
            // matches it; only a found container reaches the early return below.
            getString("object")?.let { targetObjectKey ->
                appContainersManager.getAppContainer(targetObjectKey)?.also { appContainer ->
                    applicationStatus.setCurrentActiveViewUUID(targetObjectKey)

                    (activity as AppCompatActivity).supportActionBar?.apply {
                        // Resolves to Bundle.getString from the outer apply, because ActionBar has
                        // no getString and Fragment.getString needs a resource id.
                        title = getString("title")
                        val indicator =
                                if (appContainer is AppFlyout ||
                                        (appContainer is AppBlockContainer && appContainer.blockCategory == BlockCategories.ACTIONTYPE_MODAL)
                                )
                                    // Flyouts and modal block containers get a close icon; null
                                    // puts back the theme's default up arrow.
                                    ModalityUtils.getCloseIcon(requireContext())
                                else null
                        setHomeAsUpIndicator(indicator)

                        findComponent(appContainer) {
                            AppTableFeaturesBandComponent.isTableFeatureBandValid().invoke(it)
                        }.let { tableFeaturesBand ->
                            (tableFeaturesBand as? AppTableFeaturesBand).also { tableFeaturesBandCast ->
                                setHasOptionsMenu(tableFeaturesBandCast != null)
                                // "hiddenByClient" starts as false, and the filter callback then
                                // posts isSet into it while hiding the menu when a filter is set,
                                // so the primary select and the menu stay in step with the filter.
                                tableFeaturesBandCast?.let { tableFeaturesBand ->
                                    tableFeaturesBand.searchFilter?.let { filter ->
                                        tableFeaturesBand.primarySelectOne?.technicalAttributes?.put(
                                            "hiddenByClient",
                                            MutableLiveData(false)
                                        )
                                        // The final argument "this" is the ActionBar from the
                                        // enclosing apply, so the filter input goes into the
                                        // action bar.
                                        AppSearchFilterComponent.setSearchFilterInput(
                                            requireContext(),
                                            this@HomeFragment,
                                            filter,
                                            this
                                        ) { isSet ->
                                            setMenuVisibility(!isSet)
                                            tableFeaturesBand.primarySelectOne?.technicalAttributes?.get(
                                                "hiddenByClient"
                                            )?.apply {
                                                (this as? MutableLiveData<Boolean>)?.postValue(
                                                    isSet
                                                )
                                            }
                                        }
                                        // Flags the table container itself, looked up by
                                        // tableUuid, so code that draws the table can tell that a
                                        // search filter is attached.
                                        tableFeaturesBand.tableUuid?.let { tableUuid ->
                                            appContainersManager.getAppContainer(tableUuid)
                                                ?.apply {
                                                    technicalAttributes.put("hasSearchFilter", true)
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Run the pending push notification trigger, if any
                    if (mainModel.shouldExecPendingPn) {
                        // Runs before the component is built, so the push trigger is launched even
                        // if building the view later fails.
                        executePendingPush()
                    }

                    return guiComponentFactory.createGraphicalComponent(this@HomeFragment, appContainer)

                }
            }
        }
        return null
    }

    /**
     * Only called once setHasOptionsMenu(true) has been set in constructView. The band is looked
     * up again here, and if none is valid the observers receive null.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        this.arguments?.apply {
            getString("object")?.let { targetObjectKey ->
                appContainersManager.getAppContainer(targetObjectKey)?.also { appContainer ->
                    findComponent(appContainer) {
                        AppTableFeaturesBandComponent.isTableFeatureBandValid().invoke(it)
                    }.let { tableFeaturesBand ->
                        AppTableFeaturesBandComponent.createVisibilityObservers(
                            tableFeaturesBand as? AppTableFeaturesBand,
                            this@HomeFragment,
                            menu,
                            remoteApi
                        )
                    }
                }
            }
        }
    }

    /**
     * Both table actions return true so the event is consumed; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tableSearchAction -> {
                // The side drawer is hidden first so that it does not stay open over the search
                // field.
                view?.findViewById<ListComponentContainer>(R.id.listComponentContainer)
                    .hideSideDrawer()
                (activity as AppCompatActivity).supportActionBar?.let { supportActionBar ->
                    AppSearchFilterComponent.showSearchFilter(supportActionBar)
                }
                true
            }
            R.id.tableFeaturesAction -> {
                view?.findViewById<ListComponentContainer>(R.id.listComponentContainer)
                    .showHideSideDrawer()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A view that is not a ViewGroup is never returned, even when its own id matches, because only
     * findViewById on a group is used.
     */
    private fun findViewByIdRecursive(view: View?, id: Int): View? {
        if (view == null || view !is ViewGroup) {
            return null
        }

        val foundView = view.findViewById<View>(id)
        if (foundView != null) {
            return foundView
        }

        // Only the first child is searched further
        for (childView in view.children) {
            return findViewByIdRecursive(childView, id)
        }

        return null
    }

    /**
     * Orientation is 1 when nrOfColumns equals subheaderColumns after the change; for example
     * nrOfColumns 2 with subheaderColumns 1 gives 2, a two-column layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // 1 - single column layout, 2 - two column layout
        val orientation: Int =
                if (resources.getInteger(R.integer.nrOfColumns) == resources.getInteger(R.integer.subheaderColumns)
        )
            1
        else
            2

        // Width is posted again after the next layout so listeners of usableWidth see the new
        // size.
        createdView?.post {
            applicationStatus.usableWidth.postValue(createdView?.width)
        }

        var processed = false

        createdView?.let {

            // The recycler with this id gets its span count reset first, independently of the
            // dashboard and table branches below.
            val recyclerView = it.findViewById<RecyclerView?>(R.id.content_recycler)

            // Update the new span count.
            if (recyclerView != null) {

                val spanCount = if (orientation == 1) 1 else 2
                val layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
                // GAP_HANDLING_NONE stops the staggered grid from moving items around to fill gaps
                // after the span change.
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
                recyclerView.layoutManager = layoutManager

            }

            val layout = findViewByIdRecursive(it, R.id.listComponentScrollingContainer)
            if (layout != null && layout is ViewGroup) {
                // The first ConstraintLayout child that is not a ListSimpleComponentContainer is
                // taken as the dashboard area and redrawn in place.
                val linear = layout.children.find { child -> child is ConstraintLayout && child !is ListSimpleComponentContainer }

                if (linear is ConstraintLayout) {
                    AppFrameDashboardAreaComponent.reDraw(layout, linear)
                    processed = true
                }
                if (!processed) {
                    // Runs only when no dashboard area was redrawn: a single-column layout gets a
                    // linear list, otherwise a two-span staggered grid.
                    val table = findViewByIdRecursive(it, R.id.generic_table_id)
                    if (table != null && table is RecyclerView) {
                        table.layoutManager = if (orientation == 1) LinearLayoutManager(requireContext()) else StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                        processed = true
                    }
                }
            }
            // Fallback when neither branch above handled the change, including when the scrolling
            // container is absent.
            if (!processed) {
                val recyclerview = findViewByIdRecursive(it, R.id.generic_table_id)
                if (recyclerview != null && recyclerview is RecyclerView) { //Recreate Adapter
                    val adapter = recyclerview.adapter
                    val layoutManager = recyclerview.layoutManager
                    // Detaching and reattaching the same adapter and layout manager makes the
                    // RecyclerView drop its laid-out views and bind them again under the new
                    // configuration.
                    recyclerview.adapter = null
                    recyclerview.layoutManager = null
                    recyclerview.adapter = adapter
                    recyclerview.layoutManager = layoutManager
                    recyclerview.adapter?.notifyDataSetChanged()
                }
            }
        }

        // The parent is called last, after all layout managers have been replaced.
        super.onConfigurationChanged(newConfig)

    }

    /**
     * The dialog toolbar wins over the app bar's top bar; if neither is found in createdView, the
     * action bar stays as it was.
     */
    fun setupToolbar() {
        val toolbarLayout = this.createdView?.findViewById<AppBarLayout>(R.id.app_bar_layout)
        val toolbar1 = createdView?.findViewById<Toolbar>(R.id.dialog_toolbar)

        when {
            toolbar1 != null -> (activity as AppCompatActivity).setSupportActionBar(toolbar1)
            toolbarLayout != null -> (activity as AppCompatActivity).setSupportActionBar(
                toolbarLayout.findViewById<Toolbar>(R.id.top_bar_id)
            )
        }
    }
}
