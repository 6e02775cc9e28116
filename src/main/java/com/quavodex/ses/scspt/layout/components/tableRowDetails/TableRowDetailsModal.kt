/*
 * Displays a table row details band as a full-screen dialog fragment. onCreateView sets up status
 * info, the background and a toolbar with a close icon, then makes that toolbar the activity's
 * action bar, bound to the current navigation controller. It reads the band's uuid from the
 * "object" argument. When the uuid and its container are found, it marks the band as the active
 * view, titles the toolbar and adds the view built by TableRowDetailsManager to the dialog
 * container. Otherwise the dialog stays empty.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ui.NavigationUI
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.DialogFragmentBinding
import com.quavodex.ses.scspt.layout.utils.ModalityUtils
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.model.onBackPressedAndKeyboardClose
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TableRowDetailsModal : Hilt_TableRowDetailsModal() {

    @Inject
    lateinit var tableRowDetailsManager: TableRowDetailsManager

    /**
     * Scoped to the activity, so it is the same ScspModel instance that the activity's other
     * fragments get; it is created on first use.
     */
    private val mainModel: ScspModel by lazy {
        ViewModelProvider(requireActivity())[ScspModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val dialogFragment = DialogFragmentBinding.inflate(LayoutInflater.from(context))

        applicationConnectionStatusInfoManager.initializeStatusInfoComponents(
            requireContext(),
            this,
            dialogFragment.root,
            guiComponentFactory
        )

        dialogFragment.dialogFragment.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBgSecondaryMobile))

        // Set up the toolbar
        dialogFragment.dialogToolbar.navigationIcon = ModalityUtils.getCloseIcon(requireContext())

        val appCompatActivity = this.requireActivity() as AppCompatActivity

        // The safe calls skip this when the current action bar or its custom view is absent.
        appCompatActivity.supportActionBar?.customView?.setTag(R.id.searchFilterOnFocus, false)

        // Must run before setSupportActionBar below, so it receives the action bar that was
        // showing before this dialog's toolbar replaces it.
        this.setActionBarPreviousFragment(appCompatActivity.supportActionBar)

        // Set up the toolbar
        appCompatActivity.setSupportActionBar(dialogFragment.dialogToolbar)
        // The current navigation controller must already be set, or the non-null assertion throws.
        NavigationUI.setupWithNavController(
            dialogFragment.dialogToolbar,
            applicationStatus.currentNavController.value!!
        )

        dialogFragment.dialogToolbar.setNavigationOnClickListener {
            // Tapping the close icon acts as a back press that also closes the keyboard.
            appCompatActivity.onBackPressedAndKeyboardClose(it)
        }

        arguments?.let {
            val appTableRowDetailsBandUuid = it.getString("object")
            appTableRowDetailsBandUuid?.let { appTableRowDetailsUuid ->
                val appTableRowDetails = appContainersManager.getAppContainer(appTableRowDetailsUuid)
                appTableRowDetails?.let { appTableRowDetailsBand ->
                    applicationStatus.currentActiveViewUUID = appTableRowDetailsUuid
                    // The container found for the uuid must be an AppTableRowDetailsBand, or the
                    // cast throws.
                    dialogFragment.dialogToolbar.title = (appTableRowDetailsBand as AppTableRowDetailsBand).titleText
                    // The band's first child must be an AppDataLabel, and the factory must return
                    // a view for it.
                    val infoEmployeeHeader = guiComponentFactory.createGraphicalComponent(viewLifecycleOwner, appTableRowDetailsBand.children[0] as AppDataLabel)!!.apply {
                        id = R.id.infoEmployeeHeader_id
                    }
                    val tableRowDetailsBandView =
                        tableRowDetailsManager.createTableRowDetailsView(
                            requireContext(),
                            viewLifecycleOwner,
                            appTableRowDetailsBand,
                            guiComponentFactory
                        )
                    // These GridLayout params span from column 0 over the configured column count,
                    // so the details view takes a full grid row at full width.
                    tableRowDetailsBandView.layoutParams = GridLayout.LayoutParams().apply {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.columnSpec = GridLayout.spec(0, requireContext().resources.getInteger(R.integer.gridFull4full8full12))
                    }
                    dialogFragment.dialogContainer.addView( tableRowDetailsBandView)
                }
            }
        }

        return dialogFragment.root
    }
}
