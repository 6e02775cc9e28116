/*
 * Shows a PDF report, taken from the app container named by the fragment's "object" argument, as a
 * vertical list of pages, and lets the user save it to Downloads from a toolbar menu item.
 * onCreateView inflates the dialog layout and ties the toolbar to the current nav controller. It
 * then adds the list built by constructView, which also stores the report in scsptFile and turns
 * on the options menu. Saving checks the storage permission first; when the permission is missing,
 * a request is sent with code 301, and onRequestPermissionsResult retries the save once the
 * permission is granted.
 */
package com.quavodex.ses.scspt.layout.components.showReports

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ScsptFile
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.databinding.DialogFragmentBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.ModalityUtils
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.getFileNameSuffix
import com.quavodex.ses.scspt.model.getScsptFile
import com.quavodex.ses.scspt.model.onBackPressedAndKeyboardClose
import com.quavodex.ses.scspt.parser.generated_dtos.AppResourceContainerResource
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.CustomToasterDialog
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

@AndroidEntryPoint
class ShowReportsFragment : Hilt_ShowReportsFragment() {

    companion object {
        /**
         * The saved file is named with this prefix followed by getFileNameSuffix().
         */
        private const val filePrefix = "Report-"
        private const val filePath = "Quavodex"
    }

    @Inject
    lateinit var appContainersManager: AppContainersManager

    @Inject
    lateinit var applicationStatus: ApplicationStatus

    @Inject
    lateinit var iconFontManager: IconFontManager

    /**
     * Set in constructView only when the container is found, in the same branch that turns on the
     * options menu, so it is set before the save item can be tapped.
     */
    private lateinit var scsptFile: ScsptFile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentBinding.inflate(LayoutInflater.from(context))

        binding.dialogToolbar.setNavigationIcon(ModalityUtils.getCloseIcon(requireContext()))

        // Assign your toolbar as the action bar in your activity
        (activity as AppCompatActivity).setSupportActionBar(binding.dialogToolbar)

        // The !! throws if applicationStatus holds no nav controller yet, so an active navigation
        // host must exist before this view is created.
        val controller = applicationStatus.currentNavController.value!!
        // Adding Navigation to our up button and the title to get right behaviour
        NavigationUI.setupWithNavController(
            binding.dialogToolbar,
            controller
        )
        // Navigating back also closes the keyboard
        binding.dialogToolbar.setNavigationOnClickListener { v ->
            onBackPressedAndKeyboardClose(requireActivity(), v)
        }

        // constructView returns null when the arguments, the "object" key or the container are
        // missing, and the container then stays empty.
        constructView()?.let { binding.dialogContainer.addView(it) }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.show_report_menu, menu)
        // The cast throws if the lookup by simple class name returns anything other than an
        // AppResourceContainerResource.
        val appResourceContainerResource = appContainersManager.getResourceFromType(
            AppResourceContainerResource::class.java.simpleName
        ) as AppResourceContainerResource
        val downloadReport = appResourceContainerResource.showReportsDownloadText
        val s = SpannableString(downloadReport)
        // The span runs from 0 to the full text length, so the whole menu title is drawn in the
        // navigation font colour.
        s.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.colorFontNavigationDt
                )
            ), 0, s.length, 0
        )

        menu.findItem(R.id.btnDownloadReport).title = s

        super.onCreateOptionsMenu(menu, inflater)
    }

    @Suppress("ReturnCount")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Exceptions from saveReport are logged only when they carry a message. The event still
        // reaches the superclass, so its result is returned rather than true.
        R.id.btnDownloadReport -> {
            try {
                saveReport()
            } catch (e: Exception) {
                e.message?.let {
                    Logger.e(it)
                }
            }
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun constructView(): View? {
        val bundle = arguments
        bundle?.also {
            (activity as AppCompatActivity).supportActionBar?.title = bundle.getString("title")

            bundle.getString("object")?.let { uuid ->
                val appContainer = appContainersManager.getAppContainer(uuid)
                appContainer?.let {
                    // Clears the active view UUID once a valid container has been found.
                    applicationStatus.setCurrentActiveViewUUID(null)

                    scsptFile = it.getScsptFile()

                    (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(ModalityUtils.getCloseIcon(requireContext()))
                    setHasOptionsMenu(true)

                    // The list fills its parent and lays out pages top to bottom. Fixed size tells
                    // RecyclerView that adapter changes do not resize the list itself.
                    val recycle = PdfViewerRecyclerView(requireContext()).apply {
                        setHasFixedSize(true)

                        layoutParams = GridLayout.LayoutParams().apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }

                    // If no renderer can be made, the list is returned without an adapter and
                    // shows nothing.
                    val renderer = getPdfRenderer(scsptFile.content)
                    renderer?.let {
                        val displayMetrics = requireContext().resources.displayMetrics
                        // The screen width in pixels, for example 1080 on a 1080×2400 display, is
                        // passed to the adapter with the renderer.
                        val width = displayMetrics.widthPixels

                        recycle.adapter = ShowReportsAdapter(it, width)
                    }

                    return recycle
                }
            }
        }
        return null
    }

    /**
     * Called from saveReport with this fragment. Success shows a check-mark toast. Any exception
     * is logged and answered with a failed-saving alert, so nothing propagates back to the menu
     * handler.
     */
    private fun save(fragment: ShowReportsFragment) {
        try {
            scsptFile.saveFileToDownloads(fragment.requireContext(), filE = "$filePrefix${getFileNameSuffix()}")

            CustomToasterDialog.build(fragment.requireActivity() as AppCompatActivity, iconFontManager)
                .withMessage(fragment.requireContext().getString(R.string.successfull_report_saving))
                .withIcon("ICON_CHECKMARK")
                .withIconColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorIconPositive))
                .show()
        } catch (e: Exception) {
            Logger.e("Failed to save file.\n ${e.message}")
            AlertManager.getInstance()
                .show(
                    fragment.requireContext().resources.getString(R.string.failed_saving_file)
                )
        }
    }

    /**
     * Saves the report, asking for the storage permission first if it is not granted yet
     */
    private fun saveReport() {
        // With the permission granted, the save runs at once. Otherwise the request uses code 301
        // and the save continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 301)
        } else {
            save(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only code 301 is handled, and an empty result array, as from a cancelled request, is
        // ignored. Only the first result is read because a single permission was requested.
        if (requestCode == 301 && grantResults.isNotEmpty()) {
            // Permission has been granted, call saveReport again
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d("User granted permission")
                // saveReport checks the permission again, finds it granted and calls save.
                saveReport()
            } else {
                Logger.d("User did not grant permission")
                AlertManager.getInstance()
                    .show(
                        requireContext().resources.getString(R.string.denied_external_storage_permission)
                    )
            }
        }
    }

    /**
     * Needed for reading pdf and writing it to the tempFile
     */
    private fun getPdfRenderer(byteArray: ByteArray): PdfRenderer? {
        // Created before the try, so a failure to create the temp file escapes this method instead
        // of returning null.
        val tempFile = File.createTempFile("temp", null)

        return try {
            val fos = FileOutputStream(tempFile)
            fos.write(byteArray)
            fos.close()

            // The descriptor stays open after the file is deleted in finally, and an open file on
            // Linux remains readable after unlinking, so the renderer can still read the pages.
            PdfRenderer(
                ParcelFileDescriptor.open(
                    tempFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
            )
        } catch (e: Exception) {
            // Any failure while writing or opening the file is logged and turns into null.
            Logger.d("Unable to write data to file", e)
            null
        } finally {
            // Delete the temp file as it is no longer needed
            tempFile.delete()
        }
    }
}
