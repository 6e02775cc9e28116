/*
 * Shows a pop-over that lets the user pick an entry from a search-select container. onCreateView
 * swaps the activity's support action bar for the pop-over toolbar, remembering the old one, and
 * wires the toolbar to the current navigation controller. It then finds an anchor view, builds a
 * SearchSelectViewer for the container named by the "object" argument, adds it to the grid and
 * puts its search field into the toolbar. Picking an item sends the selection to the data manager,
 * raises the changed flag in UiUtils and goes back.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.ui.NavigationUI
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.databinding.PopOverFragmentBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.model.onBackPressedAndKeyboardClose
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SearchSelectPopOver : Hilt_SearchSelectPopOver() {

    /**
     * Holds the action bar that was active before this fragment installed its own toolbar.
     */
    override var actionBarPreviousFragment: ActionBar? = null

    @Inject
    lateinit var iconFontManager: IconFontManager

    private val mainModel: ScspModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner)[ScspModel::class.java]
    }

    private fun goBack() {
        // Needs the fragment's view, so it can only be called after onCreateView has returned.
        onBackPressedAndKeyboardClose(requireActivity(), requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = PopOverFragmentBinding.inflate(LayoutInflater.from(context))
        val currentActivity = requireActivity() as AppCompatActivity

        // Clears the focus tag on the previous bar's custom view before that bar stops being the
        // support action bar.
        currentActivity.supportActionBar?.customView?.setTag(R.id.searchFilterOnFocus, false)
        // Must be read before setSupportActionBar; afterwards supportActionBar would return the
        // pop-over toolbar instead.
        actionBarPreviousFragment = currentActivity.supportActionBar
        currentActivity.setSupportActionBar(binding.popOverToolbar)

        // Requires currentNavController to hold a value, because the !! throws if it is null.
        NavigationUI.setupWithNavController(
            binding.popOverToolbar,
            applicationStatus.currentNavController.value!!
        )
        currentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.popOverToolbar.setNavigationOnClickListener {
            onBackPressedAndKeyboardClose(currentActivity, it)
        }

        // Without an "object" argument nothing is added to the container, and only the dialog
        // position is set on the empty layout.
        arguments?.getString("object")?.let { appSearchSelectUUID ->
            applicationStatus.setCurrentActiveViewUUID(null)
            // An optional "targetUuid" supplies the anchor; the cast throws if that argument is
            // not a String.
            arguments?.get("targetUuid")?.let { targetUUID ->
                appContainersManager.getAppContainer(
                    targetUUID as String
                )?.let { targetContainer ->
                    anchorView = guiComponentFactory.getViewForDto(targetContainer)
                }
            }
            appContainersManager.getAppContainer(appSearchSelectUUID)?.let { appSearchSelect ->
                if (anchorView == null) {
                    anchorView = guiComponentFactory.getViewForDto(
                        appSearchSelect
                    )
                }

                val table = generateSearchSelectResultsView(
                    appSearchSelect,
                    guiComponentFactory,
                    dataManagerProvider,
                    iconFontManager,
                    applicationConnectionStatusInfoManager
                )

                // Spans from column 0 across nrOfColumns columns with FILL alignment and weight 1,
                // so the results take the full grid width.
                table.layoutParams = GridLayout.LayoutParams().apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.columnSpec = GridLayout.spec(
                        0,
                        requireContext().resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.FILL,
                        1f
                    )
                }

                binding.popOverContainer.addView(table)
                // Runs after the table exists because the search field is created by that viewer.
                addSearchInputField(binding.popOverToolbar, table, dataManagerProvider)
            }
        }

        setDialogPosition(binding.root as View)
        return binding.root
    }

    private fun addSearchInputField(
        toolbar: Toolbar,
        searchSelectViewer: SearchSelectViewer,
        dataManagerProvider: DataManagerProvider
    ) {
        toolbar.run {
            // The viewer's input field fills the toolbar and is centred in it.
            searchSelectViewer.createSearchInputField(
                requireContext(),
                dataManagerProvider
            ).also { view ->
                val layoutParams: Toolbar.LayoutParams = Toolbar.LayoutParams(
                    Toolbar.LayoutParams.MATCH_PARENT,
                    Toolbar.LayoutParams.MATCH_PARENT
                )
                layoutParams.gravity = Gravity.CENTER
                view.layoutParams = layoutParams

                //hide old toolbar content
                this.findViewById<View>(R.id.pop_over_toolbar_container).visibility = View.GONE
                addView(view)

                // Request focus for the TextInputLayout
                view.requestFocus()
            }
        }
    }


    private fun generateSearchSelectResultsView(
        appSearchSelect: AppContainer,
        guiComponentFactory: GuiComponentFactory,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager
    ): SearchSelectViewer {

        return SearchSelectViewer(
            appContainer = appSearchSelect,
            lifecycleOwner = this,
            guiComponentFactory = guiComponentFactory,
            iconFontManager = iconFontManager,
            applicationConnectionStatusInfoManager = applicationConnectionStatusInfoManager,
            dataManagerProvider = dataManagerProvider,
            context = requireContext()
        ).also { searchSelectViewer ->
            searchSelectViewer.addSearchSelectItemSelectionListener(object :
                SearchSelectItemSelectionListener {
                override fun onItemSelected(item: SearchSelectItem) {
                    // The item's value is passed on as the node id of the selected row in its
                    // source table.
                    val nodeId = item.value
                    val tableUUID = item.sourceTableUUID
                    // Blocks until the data manager has handled the row selection, so the flag is
                    // raised and the pop-over closes only after the selection is stored.
                    runBlocking { dataManagerProvider.dataManager.onTableRowSelectionChanged(tableUUID, nodeId) }
                    UiUtils.isSSAChanged().value = true
                    goBack()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Keyboard hiding and inset cleanup apply only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            UiUtils.hideKeyboard(view)
            (requireActivity() as MainActivity).cleanInsetListener()
        }
    }
}
