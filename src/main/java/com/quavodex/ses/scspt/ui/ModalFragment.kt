/*
 * Shows a navigation destination inside a dialog. onCreateView inflates a toolbar-and-container
 * layout once and puts the dialog toolbar in place of the activity's support action bar. It then
 * looks up the app container named by the "object" argument and adds the component the factory
 * builds for it. When that container holds a valid table features band, the fragment turns on an
 * options menu whose search and side-drawer actions act on the built component. The window is
 * sized in onStart, on configuration changes and on navigation-bar setting changes. onDestroy
 * unregisters the observer, puts the previous action bar back and shows the hidden options menus
 * again.
 */
package com.quavodex.ses.scspt.ui

import android.app.Dialog
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.DialogFragmentBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.AppSearchFilterComponent
import com.quavodex.ses.scspt.layout.components.AppTableFeaturesBandComponent
import com.quavodex.ses.scspt.layout.components.ListComponentContainer
import com.quavodex.ses.scspt.layout.utils.CustomGridLayoutManager
import com.quavodex.ses.scspt.layout.utils.ModalityUtils
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.model.hideFragmentOptionsMenu
import com.quavodex.ses.scspt.model.isSamsung
import com.quavodex.ses.scspt.model.onBackPressedAndKeyboardClose
import com.quavodex.ses.scspt.model.showFragmentOptionsMenu
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open, so subclasses reuse the whole dialog behaviour. Through ActionBarRestoring,
 * actionBarPreviousFragment holds the activity's action bar from before this dialog replaced it,
 * and onDestroy hands the activity to restoreActionBar.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions", "OPT_IN_USAGE")
open class ModalFragment : Hilt_ModalFragment(), ActionBarRestoring {

    /**
     * Hilt fills these injected fields when the fragment attaches, so they are set before
     * onCreateDialog and onCreateView read them.
     */
    @Inject
    lateinit var remoteApi: RemoteApi

    @Inject
    lateinit var appContainersManager: AppContainersManager

    @Inject
    lateinit var guiComponentFactory: GuiComponentFactory

    @Inject
    lateinit var applicationStatus: ApplicationStatus

    @Inject
    lateinit var applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager

    @Inject
    lateinit var dataManagerProvider: DataManagerProvider

    /**
     * Root view from the first onCreateView that found a container. Later calls return it instead
     * of inflating again, so the built components and their state are kept. It stays null while
     * the arguments name no known container.
     */
    private var createdView: View? = null

    /**
     * Activity-scoped view model, shared with other fragments of the same activity and resolved on
     * first access.
     */
    private val mainModel: ScspModel by lazy {
        ViewModelProvider(requireActivity()).get(ScspModel::class.java)
    }

    /**
     * Builds the dialog with the modal theme, routing back presses and touches through the
     * fragment's own handling.
     */
    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        return object : Dialog(requireActivity(), R.style.ModalTheme) {
            override fun onBackPressed() {
                // Back closes the keyboard and navigates through the shared helper instead of just
                // dismissing the dialog, and it is given the fragment's view.
                onBackPressedAndKeyboardClose(requireActivity(), view)
            }

            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Touches in a dialog go to the dialog's window, not the activity's. Calling
                // onUserInteraction here lets the activity see them as well.
                requireActivity().onUserInteraction()
                // When nothing in the window has focus, the fragment's root view is used;
                // requireView throws if the view is not yet created.
                UiUtils.handleFocus(event, window?.currentFocus ?: requireView())
                return super.dispatchTouchEvent(event)
            }
        }.apply {
            if (applicationStatus.shouldSecure()) {
                // FLAG_SECURE keeps the modal's content out of screenshots and off non-secure
                // displays when the status asks for it.
                window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
            // A tap outside never dismisses the modal; it closes only by back or the toolbar icon.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuse path: the view is returned without setting up the toolbar or the component again.
        // post runs after the next layout pass, so the width it publishes is the measured one.
        createdView?.let {
            it.post {
                applicationStatus.usableWidth.postValue(it.width)
            }
            return it
        }
        // Inflated with no parent; the dialog attaches the returned root.
        createdView = DialogFragmentBinding.inflate(LayoutInflater.from(context)).apply {
            // Status info components are set up on the new root before the toolbar and content are
            // added.
            applicationConnectionStatusInfoManager.initializeStatusInfoComponents(
                requireContext(),
                this@ModalFragment,
                root,
                guiComponentFactory,
            )
            dialogToolbar.navigationIcon = ModalityUtils.getCloseIcon(requireContext())
            (requireActivity() as AppCompatActivity).run {
                // The tag under searchFilterOnFocus on the previous bar's custom view is set to
                // false before the bar is replaced.
                supportActionBar?.customView?.setTag(R.id.searchFilterOnFocus, false)
                // Must be saved before setSupportActionBar, otherwise the previous bar could not
                // be restored in onDestroy.
                actionBarPreviousFragment = supportActionBar
                setSupportActionBar(dialogToolbar)
                // Requires the current nav controller to be set; the !! throws if it is null.
                applicationStatus.currentNavController.value!!.let {
                    NavigationUI.setupWithNavController(dialogToolbar, it)
                }
                // Set after setupWithNavController, which installs its own navigation click
                // listener; this replaces that listener, so the icon goes through back handling.
                dialogToolbar.setNavigationOnClickListener {
                    onBackPressedAndKeyboardClose(this, it)
                }
            }

            // "title" sets the toolbar title, and "object" is the id used to look up the app
            // container.
            arguments?.let { args ->
                dialogToolbar.title = args.getString("title")
                // The same id also becomes the current active view UUID.
                args.getString("object")?.let { objectName ->
                    appContainersManager.getAppContainer(objectName)?.let { appContainer ->
                        applicationStatus.setCurrentActiveViewUUID(objectName)
                        with(requireActivity() as AppCompatActivity) {
                            supportActionBar?.let {
                                // Flyouts and modal-type block containers get the close icon. Any
                                // other container passes null, which falls back to the theme's
                                // default up indicator.
                                it.setHomeAsUpIndicator(
                                    if (appContainer is AppFlyout ||
                                        appContainer is AppBlockContainer &&
                                        appContainer.blockCategory == BlockCategories.ACTIONTYPE_MODAL
                                    ) {
                                        ModalityUtils.getCloseIcon(requireContext())
                                    } else {
                                        null
                                    },
                                )

                                // Searches the container for a valid table features band. The
                                // result may be null or of another type, so the safe cast yields
                                // null in both cases.
                                findComponent(appContainer) {
                                    AppTableFeaturesBandComponent.isTableFeatureBandValid().invoke(it)
                                }.let { tableFeaturesBandComponent ->
                                    val tableFeaturesBand = tableFeaturesBandComponent as? AppTableFeaturesBand
                                    // The options menu is enabled only when a band was found, and
                                    // only then does onCreateOptionsMenu run.
                                    setHasOptionsMenu(tableFeaturesBand != null)
                                    // With a search filter, hiddenByClient on the primary select
                                    // one starts as false. The filter callback's state both hides
                                    // the fragment menu when true and is posted to that flag. The
                                    // table container is also marked as having a search filter.
                                    tableFeaturesBand?.let { feature ->
                                        feature.searchFilter?.let { filter ->

                                            feature.primarySelectOne?.technicalAttributes?.set(
                                                "hiddenByClient",
                                                MutableLiveData(false),
                                            )

                                            // Installs the filter input into the support action
                                            // bar, which is the dialog toolbar from this point on.
                                            AppSearchFilterComponent.setSearchFilterInput(
                                                requireContext(),
                                                this@ModalFragment,
                                                filter,
                                                it,
                                            ) { state ->
                                                setMenuVisibility(!state)

                                                // posts only if the stored value is a
                                                // MutableLiveData; anything else is skipped by the
                                                // safe cast.
                                                feature.primarySelectOne?.technicalAttributes?.get("hiddenByClient")
                                                    ?.let { mutableLiveData ->
                                                        @Suppress("UNCHECKED_CAST")
                                                        (mutableLiveData as? MutableLiveData<Boolean>)?.postValue(state)
                                                    }
                                            }

                                            feature.tableUuid?.let { uuid ->
                                                appContainersManager.getAppContainer(uuid)
                                                    ?.let { tableAppContainer ->
                                                        tableAppContainer.technicalAttributes["hasSearchFilter"] =
                                                            true
                                                    }
                                            }
                                        }
                                    }
                                }
                                dialogToolbar.menu
                            }
                        }

                        // The built component fills the dialog container; a null result adds
                        // nothing.
                        guiComponentFactory.createGraphicalComponent(this@ModalFragment, appContainer)
                            ?.also {
                                val params = GridLayout.LayoutParams()
                                params.run {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                    height = ViewGroup.LayoutParams.MATCH_PARENT
                                    // Column start index 1, span 1, weight 1f, so the component
                                    // takes the leftover width of that column.
                                    columnSpec = GridLayout.spec(1, 1, 1f)
                                }
                                it.layoutParams = params
                                dialogContainer.addView(it)
                            }
                        // Padding is adjusted after a 200 ms delay, once the component has laid
                        // out its children. lifecycleScope cancels the delay if the fragment is
                        // destroyed first.
                        lifecycleScope.launch {
                            delay(200L)
                            adjustPadding(root)
                        }
                        // Leaves apply with the binding, so .root is stored in createdView.
                        return@apply
                    }
                }
            }
            // With no arguments, no "object" or an unknown container, onCreateView returns null
            // without storing a view. The next call tries again.
            return null
        }.root

        // Publishes the measured width of the new root as the usable width after layout.
        return createdView?.apply {
            post {
                applicationStatus.usableWidth.postValue(createdView?.width)
            }
        }
    }

    /**
     * Called to dynamically assign padding within the modal layout hierarchy.
     *
     * If the scroll content contains a `subheader`, the children of `modal_block_content_scroll_child`
     * get the padding; otherwise, if it contains a `secondaryPanel`, the children of its `panel`
     * (except the secondary panel itself) get it. Status banners are skipped in both cases.
     */
    private fun adjustPadding(view: ViewGroup) {
        // The same dimension gives the left and right padding of each affected child, and the
        // target top inset of the first one.
        val spacingGridColumnDynamicDim = resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic)
        val bgContentScroll = view.findViewById<NestedScrollView>(R.id.modal_block_content_scroll)
        val bgContentScrollChildView = bgContentScroll?.findViewById<ConstraintLayout>(
            R.id.subheader,
        )
        val bgContentScrollChildSecondaryPanelView = bgContentScroll?.findViewById<ConstraintLayout>(
            R.id.secondaryPanel,
        )

        if (bgContentScrollChildView != null) {
            // Scroll padding is cleared so that only the children's padding sets the inset.
            bgContentScroll.setPadding(0, 0, 0, 0)
            bgContentScroll.findViewById<GridLayout>(R.id.modal_block_content_scroll_child)?.run {
                children.filterNot { it.id == R.id.statusBanner_id }
                    .forEachIndexed { index, view ->
                        view.setPadding(
                            spacingGridColumnDynamicDim,
                            // Apply full top padding for the first element (reduce padding of inner views); otherwise,
                            // retain the existing padding.
                            if (index == 0) {
                                // Example: with the dimension at 16 px and inner first-child top
                                // paddings 4 + 6 = 10 px, the first child gets top 6 px, so its
                                // content starts 16 px down. The index counts after filtering, so
                                // a leading banner is not "first".
                                spacingGridColumnDynamicDim -
                                    calculateInnerTopPadding(view)
                            } else {
                                view.paddingTop
                            },
                            spacingGridColumnDynamicDim,
                            view.paddingBottom,
                        )
                    }
            }
        } else if (bgContentScrollChildSecondaryPanelView != null) {
            // Same scheme one level deeper: children of the panel inside the scroll child, leaving
            // out banners and the secondary panel itself.
            bgContentScroll.setPadding(0, 0, 0, 0)

            bgContentScroll.findViewById<GridLayout>(R.id.modal_block_content_scroll_child)?.let { parent ->
                parent.findViewById<GridLayout>(R.id.panel)?.also { panel ->
                    panel.children.filterNot { childView ->
                        childView.id == R.id.statusBanner_id ||
                            childView == bgContentScrollChildSecondaryPanelView
                    }.forEachIndexed { index, childView ->
                        childView.setPadding(
                            spacingGridColumnDynamicDim,
                            // Apply full top padding for the first element (reduce top padding of inner views);
                            // otherwise, keep the existing top padding.
                            if (index == 0) {
                                spacingGridColumnDynamicDim -
                                    calculateInnerTopPadding(childView)
                            } else {
                                childView.paddingTop
                            },
                            spacingGridColumnDynamicDim,
                            childView.paddingBottom,
                        )
                    }
                }
            }
        }
    }

    /**
     * Recursively calculates the total top padding of the nested first children of a view.
     *
     * This function traverses the view hierarchy from top to bottom, adding up the `paddingTop`
     * of the first child at each level (i.e., the leftmost child in each subtree). The view's
     * own `paddingTop` is not included.
     *
     * Example hierarchy:
     * ```
     * RootView (paddingTop = 4dp)
     *   └── Child1 (paddingTop = 8dp)
     *         └── Child2 (paddingTop = 2dp)
     * ```
     * Calling `calculateInnerTopPadding(RootView)` would return `10dp` (8 + 2).
     *
     * @param view The view whose nested first children's top padding values should be summed.
     *             Recursion stops if the view is not a [ViewGroup] or has no children.
     *
     * @return The total top padding [Int] accumulated from all nested first children.
     */
    private fun calculateInnerTopPadding(view: View): Int {
        var accumulatedPadding = 0
        // Stops at leaves and empty groups, which add 0; only the first child at each level is
        // followed.
        if (view is ViewGroup && view.childCount > 0) {
            val firstChild = view.getChildAt(0)
            accumulatedPadding += firstChild.paddingTop
            accumulatedPadding += calculateInnerTopPadding(firstChild)
        }
        return accumulatedPadding
    }

    /**
     * Runs only after setHasOptionsMenu(true), so a band was found in onCreateView. It inflates
     * the menu and repeats the same lookup to wire the visibility observers.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        arguments?.let {
            it.getString("object")?.let { objectName ->
                appContainersManager.getAppContainer(objectName)?.let { appContainer ->
                    findComponent(appContainer) {
                        AppTableFeaturesBandComponent.isTableFeatureBandValid().invoke(it)
                    }.let { tableFeaturesBandComponent ->
                        val tableFeaturesBand = tableFeaturesBandComponent as? AppTableFeaturesBand
                        // The band may be null here if the cast in the lookup fails.
                        AppTableFeaturesBandComponent.createVisibilityObservers(
                            tableFeaturesBand,
                            this,
                            menu,
                            remoteApi,
                        )
                    }
                }
            }
        }
    }

    /**
     * Handled items return true to consume the selection; anything else goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.tableFeaturesAction -> {
                // Assumes the first child of dialog_container is a ListComponentContainer; the
                // unchecked cast throws otherwise. The toggle is skipped when the view is gone.
                view?.let {
                    (it.findViewById<ViewGroup>(R.id.dialog_container).getChildAt(0) as ListComponentContainer)
                        .showHideSideDrawer()
                }
                true
            }

            R.id.tableSearchAction -> {
                // The support action bar is the dialog toolbar here, so the filter opens inside
                // the modal.
                val activity = (this.activity as AppCompatActivity)
                activity.supportActionBar?.let {
                    AppSearchFilterComponent.showSearchFilter(it)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The usable width is published again after the new layout pass.
        createdView?.post {
            applicationStatus.usableWidth.postValue(createdView?.width)
        }

        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)

        // The two integer resources resolve per configuration, and the portrait sizing is chosen
        // when they are equal.
        val isPortrait = resources.getInteger(R.integer.nrOfColumns) ==
            resources.getInteger(R.integer.subheaderColumns)

        // Resizes only when the dialog and its window exist.
        dialog?.takeIf { it.window != null }?.let {
            if (isPortrait) {
                preparePortraitView()
            } else {
                prepareLandscapeView()
            }
        }

        // The row list may be nested deeply in the built component, so it is searched recursively.
        findViewByIdRecursive(createdView, R.id.tableRows)?.run {
            @Suppress("MagicNumber")
            if (this is RecyclerView) {
                // VERTICAL divides the resource by itself, giving 1 column. Other tags use the
                // ratio of the two grid resources, which can change with the configuration.
                val spanCount = when (tag) {
                    AppArrangeSupport.ArrangeType.VERTICAL -> {
                        resources.getInteger(R.integer.gridFull4full8full12) /
                            resources.getInteger(R.integer.gridFull4full8full12)
                    }

                    else -> {
                        resources.getInteger(R.integer.gridFull4full8full12) /
                            resources.getInteger(R.integer.gridFull4half8third12)
                    }
                }

                // HORIZONTAL scrolls sideways with a single row and uses the span as its column
                // count. Every other tag uses a vertical grid with spanCount columns.
                layoutManager = if (tag == AppArrangeSupport.ArrangeType.HORIZONTAL) {
                    CustomGridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false).apply {
                        setSpanColumnCount(spanCount)
                    }
                } else {
                    GridLayoutManager(requireContext(), spanCount)
                }
            }
        }

        createdView?.apply {
            // Forces a redraw and a new layout so the new sizes and layout manager take effect.
            invalidate()
            requestLayout()
        }

        // Called with the same arguments as in onStart; onDestroy passes them to
        // showFragmentOptionsMenu.
        hideFragmentOptionsMenu(this, requireActivity().supportFragmentManager, listOf(HomeFragment::class.simpleName!!))
    }

    /**
     * findViewById already searches v and all its descendants, so the first hit is returned. The
     * loop over children only runs when that search finds nothing. A non-ViewGroup v always
     * returns null.
     */
    private fun findViewByIdRecursive(v: View?, id: Int): View? {
        if (v == null) return null
        if (v is ViewGroup) {
            v.findViewById<View>(id)?.let { return it }
            for (child in v.children) {
                findViewByIdRecursive(child, id)?.let { return it }
            }
        }
        return null
    }

    /**
     * Sizes the dialog full width. When the isSamsung check holds, its height is the visible
     * frame's bottom minus the system status bar height, anchored at the bottom. For example, with
     * a bottom of 2200 px and a status bar of 80 px, the height is 2120 px. Otherwise the height
     * is -1, which equals MATCH_PARENT, and the dialog is centred.
     */
    private fun preparePortraitView() {
        dialog?.window?.let { window ->
            val navigationBarHeight: Int = if (isSamsung(this)) {
                val decorView = window.decorView
                val displayFrame = Rect()
                decorView.getWindowVisibleDisplayFrame(displayFrame)
                displayFrame.bottom -
                    resources.getDimensionPixelSize(
                        resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android",
                        ),
                    )
            } else {
                -1
            }
            window.attributes.let {
                // Gravity and background are applied through the window, while width and height
                // are written onto its attributes object.
                window.setGravity(if (isSamsung(this)) Gravity.BOTTOM else Gravity.CENTER)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = navigationBarHeight
                window.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorBgSecondaryMobile)),
                )
            }
        }
    }

    /**
     * Set in onCreateView before the dialog toolbar becomes the support action bar.
     */
    override var actionBarPreviousFragment: ActionBar? = null

    /**
     * Handler() binds to the looper of the thread creating the fragment, where onChange is
     * delivered. The choice between sizings here uses the orientation, not the column resources.
     */
    val barHideEnableObserver: ContentObserver = object : ContentObserver(Handler()) {
        // On any change of the observed setting, the window is resized if the dialog and its
        // window exist.
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            dialog?.takeIf { it.window != null }?.let {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    prepareLandscapeView()
                } else {
                    preparePortraitView()
                }
            }
        }
    }

    /**
     * Registers the observer only when the isSamsung check holds; true also reports changes on
     * descendant URIs.
     */
    private fun checkNavigationBar() {
        if (isSamsung(this)) {
            requireActivity().contentResolver.registerContentObserver(
                Settings.Global.getUriFor("navigationbar_hide_bar_enabled"),
                true,
                barHideEnableObserver,
            )
        }
    }

    /**
     * Unregisters the observer, restores the previous action bar, reopens its search filter if it
     * had focus, then shows the options menus again.
     */
    override fun onDestroy() {
        requireActivity().contentResolver
            .unregisterContentObserver(barHideEnableObserver)
        // Read before restoring, because the focus of the previous bar's search field is needed
        // after it comes back.
        val restoreSearchFilter =
            actionBarPreviousFragment?.customView?.findViewById<TextInputLayout>(R.id.searchFilterId)
                ?.editText?.isFocused
        activity?.let {
            (this as ActionBarRestoring).restoreActionBar(it)
        }
        // Restore runs first, so showSearchFilter receives the restored bar, not the dialog
        // toolbar.
        if (restoreSearchFilter == true) {
            val activity = (this.activity as AppCompatActivity)
            AppSearchFilterComponent.showSearchFilter(activity.supportActionBar)
        }
        showFragmentOptionsMenu(
            this,
            requireActivity().supportFragmentManager,
            listOf(HomeFragment::class.simpleName!!),
        )
        super.onDestroy()
    }

    /**
     * The dialog is shown in super.onStart, so its window exists when it is sized here.
     */
    override fun onStart() {
        super.onStart()
        val isPortrait = resources.getInteger(R.integer.nrOfColumns) ==
            resources.getInteger(R.integer.subheaderColumns)
        if (isPortrait) {
            preparePortraitView()
        } else {
            prepareLandscapeView()
        }
        hideFragmentOptionsMenu(this, requireActivity().supportFragmentManager, listOf(HomeFragment::class.simpleName!!))
        // Called on every start, after the window is sized.
        checkNavigationBar()
    }

    /**
     * Centres the dialog with a fixed width from a dimension. Its height is modalHeight percent of
     * the display height, using integer division. For example, a modalHeight of 80 on a 2000 px
     * display gives 1600 px.
     */
    @Suppress("MagicNumber")
    private fun prepareLandscapeView() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        dialog?.window?.let { window ->
            window.attributes.let {
                window.setGravity(Gravity.CENTER)
                it.width = requireContext().resources.getDimensionPixelOffset(R.dimen.modal_view_width)
                it.height =
                    window.context.resources.getInteger(R.integer.modalHeight) * displaymetrics.heightPixels / 100
                window.setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorBgSecondaryMobile)),
                )
            }
        }
    }
}
