/*
 * Turns one AppDataLabel into an Android view, picking a builder first by the type of its parent
 * and then by its mold, and falling back to a label-over-value GridLayout. Most builders register
 * observers on the label's observable properties (mld* values, isEnabled, isVisible) against the
 * given LifecycleOwner, so the view keeps following the model after it is returned. The employee
 * builders also start file downloads through DataManagerProvider and decode the image bytes into a
 * bitmap once the file stops waiting for chunks. Small helpers shared by several builders
 * configure text views, icons and phone or mail links. The object keeps no state of its own;
 * per-view state such as observer-removal lambdas lives in each builder's closures.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Html
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.marginEnd
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.databinding.AppDataLabelOutputTextBinding
import com.quavodex.ses.scspt.databinding.BulletItemBinding
import com.quavodex.ses.scspt.databinding.InfoEmployeeHeaderRowBinding
import com.quavodex.ses.scspt.databinding.InfoEmployeeList12columnsBinding
import com.quavodex.ses.scspt.databinding.InfoEmployeeList8columnsBinding
import com.quavodex.ses.scspt.databinding.InfoEmployeeListBinding
import com.quavodex.ses.scspt.databinding.SubheaderLayoutBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.firstNonEmptyValue
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.getScsptFile
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel.Mold
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.FontDrawable
import com.quavodex.ses.scspt.ui.util.IconFontView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so each generateView call builds a fresh view tree. Every observer it registers
 * is bound to the caller's LifecycleOwner, so it goes away with that owner.
 */
object AppDataLabelComponent {

    /**
     * Does nothing when iconName is blank, so the view keeps its current compound drawables.
     * Otherwise it renders the icon-font glyph from IconFontManager as a FontDrawable and puts it
     * in the start slot of the TextView. The defaults of 23 and 30 are the same values
     * createInfoIconText passes for non-SMALL sizes.
     */
    private fun configureIcon(
        context: Context,
        view: TextView,
        iconName: String,
        iconFontManager: IconFontManager,
        iconSize: Float = 23.toFloat(),
        iconColor: Int? = null,
        iconSpacing: Int = 30
    ) {
        if (iconName.isNotBlank()) {
            val iconFont = FontDrawable(context, iconFontManager.getIconFontCode(iconName))
            iconFont.setTextSize(iconSize)
            iconColor?.let { color ->
                iconFont.setTextColor(color)
            }
            // This call sets all four compound drawables at once, so any top, right or bottom
            // drawable already on the view is cleared.
            view.setCompoundDrawablesWithIntrinsicBounds(
                iconFont, null, null, null
            )
            // Padding between the glyph and the text; it only matters because a drawable was just
            // set.
            view.compoundDrawablePadding = iconSpacing
        }
    }

    /**
     * Builds the same view as createInfoIconText for a table row, then applies the highlight or
     * default text appearance again after the icon has been attached. The compound drawable set by
     * configureIcon is not affected by setTextAppearance.
     */
    private fun createTableInfoIconText(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        useHighlightedStyle: Boolean,
        inputData: AppDataLabel,
        iconFontManager: IconFontManager
    ): View {
        val result = createInfoIconText(context, lifeCycleOwner, useHighlightedStyle, inputData, iconFontManager)
        if (useHighlightedStyle) {
            result.setTextAppearance(R.style.fontTextHighlight)
        } else {
            result.setTextAppearance(R.style.fontTextDefault)
        }
        return result
    }

    private fun createInfoIconText(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        useOfHighlightedStyle: Boolean,
        inputData: AppDataLabel,
        iconFontManager: IconFontManager
    ): TextView {
        // Precondition: for this mold infoIconText must be set, otherwise the !! throws
        // NullPointerException before any view exists.
        val infoIconText = inputData.infoIconText!!
        // The text is taken once from the current value and is not observed, so later changes to
        // infoIconText.text do not reach this view.
        val editView = createAndConfigureTextView(context, lifeCycleOwner, useOfHighlightedStyle,
            infoIconText.text.firstNonEmptyValue, inputData)
        infoIconText.icon?.let {
            val iconSizePx: Float
            val iconSpacingPx: Int
            // With the SMALL size style, the icon size comes from dimension resources and depends
            // on the highlight flag. Every other size style uses the fixed pair of values below.
            if (infoIconText.sizeStyle == AppSizeStyleSupport.SizeStyleType.SMALL) {
                val iconSize = if (useOfHighlightedStyle) R.dimen.sizeIconSmall else R.dimen.sizeIconXsmall
                // Converts the pixel dimension into a density-independent number. For example, 36
                // px at density 3.0 gives 12f, which is then handed to FontDrawable.setTextSize.
                iconSizePx = context.resources.getDimensionPixelSize(iconSize) /
                        context.resources.displayMetrics.density
                iconSpacingPx = editView.resources.getDimensionPixelOffset(R.dimen.spacing5Xsmall)
            } else {
                // These match configureIcon's default size and spacing.
                iconSizePx =  23.toFloat()
                iconSpacingPx =  30
            }

            // The icon colour here is always colorIconDefault and does not depend on the highlight
            // flag.
            configureIcon(
                context = context, view = editView,
                iconName = it, iconFontManager = iconFontManager, iconSize = iconSizePx,
                iconSpacing = iconSpacingPx,
                iconColor = ContextCompat.getColor(context, R.color.colorIconDefault)
            )
        }
        return editView
    }

    /**
     * Stacks up to two read-only text views vertically: a larger one from the title list and a
     * smaller one from the text list. A part whose joined text is blank is skipped, so the
     * container can end up empty. The mold decides which part gets which text appearance.
     */
    private fun createTableInfoIconTitleText(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        useOfHighlightedStyle: Boolean,
        inputData: AppDataLabel,
        iconFontManager: IconFontManager
    ): View {
        // Precondition: infoIconTitleText must be non-null for this mold, or the !! throws.
        val infoIconTitleText = inputData.infoIconTitleText!!
        val infoIconTitleTextContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The cast holds because generateView only calls this builder from its AppTableRow
            // branch. Rows of mold TYPE_3 get a minimum height, so short content stays vertically
            // centred.
            if ((inputData.parent as AppTableRow).mold == AppTableRow.Mold.TYPE_3) {
                minimumHeight =
                    context.resources.getDimension(R.dimen.heightSmall5).toInt()
            }
            setVerticalGravity(Gravity.CENTER_VERTICAL)
        }
        var biggerFontView: TextView? = null
        // Joins the title parts with spaces, so ["Room", "12"] becomes "Room 12". An empty list
        // gives a blank string, and then no title view is added.
        val titleText = infoIconTitleText.title.joinToString(" ")
        if (titleText.isNotBlank()) {
            biggerFontView = createAndConfigureTextView(
                context, lifeCycleOwner,
                useOfHighlightedStyle,
                titleText, inputData
            )
            // TYPE_4 shows the title in the small-detail style. TYPE_3 only overrides the style
            // when the label is not highlighted. Any other mold keeps the appearance set by
            // createAndConfigureTextView.
            when (infoIconTitleText.mold) {
                DAppInfoIconTitleText.Mold.TYPE_4 -> {
                    biggerFontView.setTextAppearance(R.style.fontSmallDetail)
                }

                DAppInfoIconTitleText.Mold.TYPE_3 -> {
                    if (!useOfHighlightedStyle) {
                        biggerFontView.setTextAppearance(R.style.fontTextDefault)
                    }
                }

                else -> { }
            }

            // The icon only goes on the title view, using configureIcon's default size and
            // spacing. When the title is blank, the icon is not shown at all.
            infoIconTitleText.icon?.let {
                configureIcon(
                    context = context, view = biggerFontView,
                    iconName = it, iconFontManager = iconFontManager,
                    iconColor = ContextCompat.getColor(context, R.color.colorIconDefault)
                )
            }
            // Each child fills the container's width so the end ellipsis can take effect.
            biggerFontView.layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            infoIconTitleTextContainer.addView(biggerFontView)
        }

        val smallerFontText = infoIconTitleText.text.joinToString(" ")
        if (smallerFontText.isNotBlank()) {
            val smallerFontView = createAndConfigureTextView(
                context, lifeCycleOwner,
                useOfHighlightedStyle,
                smallerFontText, inputData
            )
            // TYPE_4 mirrors the title branch: the text gets the default style under a
            // small-detail title. TYPE_3 shows the text as small detail only when not highlighted.
            when (infoIconTitleText.mold) {
                DAppInfoIconTitleText.Mold.TYPE_4 -> {
                    smallerFontView.setTextAppearance(R.style.fontTextDefault)
                }

                DAppInfoIconTitleText.Mold.TYPE_3 -> {
                    if (!useOfHighlightedStyle) {
                        smallerFontView.setTextAppearance(R.style.fontSmallDetail)
                    }
                }

                else -> { }
            }
            smallerFontView.layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            infoIconTitleTextContainer.addView(smallerFontView)
        } else if (infoIconTitleText.mold == DAppInfoIconTitleText.Mold.TYPE_4 && biggerFontView != null) {
            biggerFontView.setTextAppearance(R.style.fontTextDefault)
        }
        return infoIconTitleTextContainer
    }

    /**
     * Inflates one of three employee-row layouts and fills it from mldInfoEmployee each time that
     * observable emits. It looks child views up by id because the three bindings have different
     * types, and only the id-based lookup works for all of them.
     */
    private fun createTableInfoEmployee(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        appDataLabel: AppDataLabel,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        // Rows of mold TYPE_3 always use the plain list layout. Other rows choose a layout from
        // the nrOfColumns resource: 8 and 12 have their own layouts, and any other count (for
        // example 4) falls back to the plain one.
        val binding: ViewBinding = if ((appDataLabel.parent as AppTableRow).mold == AppTableRow.Mold.TYPE_3) {
            InfoEmployeeListBinding.inflate(LayoutInflater.from(context))
        } else {
            when {
                context.resources.getInteger(R.integer.nrOfColumns) == 8 -> InfoEmployeeList8columnsBinding.inflate(
                    LayoutInflater.from(context)
                )
                context.resources.getInteger(R.integer.nrOfColumns) == 12 -> InfoEmployeeList12columnsBinding.inflate(
                    LayoutInflater.from(context)
                )
                else -> InfoEmployeeListBinding.inflate(LayoutInflater.from(context))
            }
        }

        // Sub-values are read with .value once per emission of mldInfoEmployee, so a later change
        // to just a name or image does not refresh this view.
        // The previous emission's chunk observer is removed before a new one is registered.
        var chunkObserverRemoval: (() -> Unit)? = null
        // A null emission only detaches the previous chunk observer; the texts, image and warning
        // already shown stay as they were.
        appDataLabel.mldInfoEmployee.observe(lifeCycleOwner) { infoEmployee ->
            chunkObserverRemoval?.invoke()
            chunkObserverRemoval = null
            infoEmployee?.let { employee ->
                employee.mldName.value?.let {
                    binding.root.findViewById<TextView>(R.id.title).text = it
                }

                val departmentView = binding.root.findViewById<TextView>(R.id.department)
                // Only null hides the department; an empty string still makes the view visible,
                // just with no text.
                employee.mldDepartment.value.let { departmentText ->
                    if (departmentText == null) {
                        departmentView.visibility = GONE
                    } else {
                        departmentView.text = departmentText
                        departmentView.visibility = VISIBLE
                    }
                }

                // When there is no image object, the icon, border and status overlay are not
                // touched in this emission.
                employee.mldImage.value?.let { image ->
                    image.mldIcon.value?.let {
                        val view =
                            binding.root.findViewById<ShapeableImageView>(R.id.imageUserList)
                        val drawable =
                            FontDrawable(context, iconFontManager.getIconFontCode(it))
                        drawable.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(R.dimen.sizeIconLarge)
                        )
                        drawable.setTextColor(
                            ContextCompat.getColor(context, R.color.colorIconSecondary)
                        )
                        view.setImageDrawable(drawable)
                    }
                    // A null source starts no download and registers no chunk observer, so only
                    // the placeholder icon and border are applied.
                    image.source.also { source ->
                        if (source != null) {

                            val file = image.getScsptFile()
                            // A download is only started when the file holds no content yet. It
                            // runs in GlobalScope, so it is not cancelled when lifeCycleOwner is
                            // destroyed.
                            if (file.content.isEmpty()) {
                                GlobalScope.launch {
                                    val dataManager = dataManagerProvider.getDataManager()
                                    dataManager.doFileDownload(
                                        requestId = image.uuid,
                                        fileId = source
                                    )
                                }
                            }

                            // Acts only when waitingForChunk reports false and the file has bytes.
                            // Decoding runs on Dispatchers.Default off the main thread, and the
                            // resulting bitmap is set back inside lifecycleScope.
                            val chunkObserver = Observer<Boolean> { waiting ->
                                if (!waiting) {
                                    // The content is read at the moment waiting turns false, not
                                    // when the observer is created, so bytes that arrive after
                                    // registration are picked up.
                                    val content = file.content

                                    if (content.isNotEmpty()) {
                                        lifeCycleOwner.lifecycleScope.launch {
                                            val bitmap = withContext(Dispatchers.Default) {
                                                BitmapFactory.decodeByteArray(
                                                    content, 0,
                                                    content.size
                                                )
                                            }
                                            binding.root.findViewById<ShapeableImageView>(R.id.imageUserList)
                                                .setImageBitmap(bitmap)
                                        }
                                    }
                                }
                            }
                            // The removal lambda stored here lets the next mldInfoEmployee
                            // emission detach this observer, so a file from an earlier employee
                            // cannot overwrite the newer image.
                            file.waitingForChunk.observe(lifeCycleOwner, chunkObserver)
                            chunkObserverRemoval = { file.waitingForChunk.removeObserver(chunkObserver) }
                        }
                    }
                    // With null styles, the image gets the secondary border at default width.
                    // MARKED switches it to the error colour at medium width. Non-null styles
                    // without MARKED leave the stroke unchanged from before.
                    image.mldStyles.value.let { styles ->
                        if (styles == null) {
                            val view =
                                binding.root.findViewById<ShapeableImageView>(R.id.imageUserList)
                            view.setStrokeColorResource(R.color.colorBorderSecondary)
                            view.setStrokeWidthResource(R.dimen.widthBorderDefault)
                        } else {
                            if (UiUtils.hasStyle(styles, UiUtils.Style.MARKED)) {
                                val view =
                                    binding.root.findViewById<ShapeableImageView>(R.id.imageUserList)
                                view.setStrokeColorResource(R.color.colorBorderError)
                                view.setStrokeWidthResource(R.dimen.widthBorderMedium)
                            }
                        }
                    }

                    // Without an overlay object the iconStatus view keeps its previous state. With
                    // one, a null overlay icon hides it, and a name shows the glyph inside a
                    // round-bordered background.
                    image.mldIconOverlay.value?.let { overlay ->
                        overlay.mldOverlayIcon.value.let {
                            if (it == null) {
                                binding.root.findViewById<IconFontView>(R.id.iconStatus).visibility =
                                    GONE
                            } else {
                                binding.root.findViewById<IconFontView>(R.id.iconStatus).apply {
                                    visibility = VISIBLE
                                    // The font code from IconFontManager goes through
                                    // Html.fromHtml in legacy mode before it is shown, so markup
                                    // or entities in that code are interpreted.
                                    text = Html.fromHtml(
                                        iconFontManager.getIconFontCode(it),
                                        Html.FROM_HTML_MODE_LEGACY
                                    )
                                    setBackgroundWithRoundBorder(
                                        borderColor = ContextCompat.getColor(
                                            context,
                                            R.color.colorBorderInverse
                                        ),
                                        widthInPx = context.resources
                                            .getDimensionPixelSize(R.dimen.widthBorderMedium),
                                        backgroundColor = ContextCompat.getColor(
                                            context,
                                            R.color.colorBgDefaultMobile
                                        )
                                    )
                                }
                            }
                        }
                        // The colour is applied even when the status icon was just hidden. A null
                        // colour name falls back to colorIconDefault.
                        val iconColorView =
                            binding.root.findViewById<IconFontView>(R.id.iconStatus)
                        val color = overlay.mldOverlayIconColor.value?.let {
                            ColorUtil.getColorByName(context, it)
                        }
                        iconColorView.setTextColor(
                            color ?: ContextCompat.getColor(context, R.color.colorIconDefault)
                        )

                    }
                }

                // Null text hides the warning. Otherwise blank entries are dropped and the rest
                // joined with spaces, so ["", " ", "Late"] shows "Late". When every entry is
                // blank, the warning's visibility and text are left as they were.
                employee.mldText.value.let { text ->
                    if (text == null) {
                        binding.root.findViewById<TextView>(R.id.warningMessage).visibility =
                            GONE
                    } else {
                        val cleanedText = text.filter { it.isNotBlank() }
                        if (cleanedText.isNotEmpty()) {
                            // The 8-column layout caps the warning width at the flex container
                            // width minus the department's minimum width and a margin. For
                            // example, 600 − 200 − 32 gives 368 px.
                            if (context.resources.getInteger(R.integer.nrOfColumns) == 8) {
                                if (binding is InfoEmployeeList8columnsBinding) {
                                    val infoBinding = binding

                                    // Wait for layout to be ready
                                    infoBinding.flexTextsLayout.post {
                                        val flexLayoutWidth = infoBinding.flexTextsLayout.width
                                        val departmentMinWidth =
                                            infoBinding.department.minWidth
                                        val marginValue = context.resources.getDimensionPixelSize(
                                            R.dimen.spacing4Medium
                                        )

                                        val calculatedMaxWidth =
                                            flexLayoutWidth - departmentMinWidth - marginValue
                                        infoBinding.warningMessage.maxWidth = calculatedMaxWidth
                                    }

                                }
                            }

                            // Only the plain list layout under 4 columns gets a cap. It is
                            // computed from the title's minimum width, for example 400 − 120 − 16
                            // = 264 px. The 12-column layout, and a TYPE_3 row under 8 columns,
                            // get no cap.
                            if (context.resources.getInteger(R.integer.nrOfColumns) == 4) {
                                if (binding is InfoEmployeeListBinding) {
                                    val infoBinding = binding

                                    // Wait for layout to be ready
                                    infoBinding.textsListLayout.post {
                                        val textListLayoutWidth = infoBinding.textsListLayout.width
                                        val titleMinWidth = infoBinding.title.minWidth
                                        val marginValue = context.resources.getDimensionPixelSize(
                                            R.dimen.spacing5Small
                                        )

                                        val calculatedMaxWidth =
                                            textListLayoutWidth - titleMinWidth - marginValue
                                        infoBinding.warningMessage.maxWidth = calculatedMaxWidth
                                    }
                                }
                            }
                            val warningView =
                                binding.root.findViewById<TextView>(R.id.warningMessage)
                            warningView.visibility = VISIBLE
                            warningView.text = cleanedText.joinToString(" ")
                        }
                    }
                }
            }
        }

        // This builder only toggles visibility; unlike the header variant, it does not observe
        // isEnabled.
        appDataLabel.isVisible.observe(lifeCycleOwner) { visible ->
            binding.root.visibility = if (visible) VISIBLE else GONE
        }
        val result = binding.root
        return result
    }

    /**
     * Builds the employee header for a row details band, spanning the full grid width given by
     * gridFull4full8full12. Unlike the table variant, it observes the image's mldSource, so every
     * later source change loads a new picture. Each non-empty source is downloaded whether or not
     * content is already cached.
     */
    private fun createInfoEmployeeHeader(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        appDataLabel: AppDataLabel,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        val binding = InfoEmployeeHeaderRowBinding.inflate(LayoutInflater.from(context))
        val result = binding.root
        result.layoutParams = GridLayout.LayoutParams().apply {
            height = WRAP_CONTENT
            width = MATCH_PARENT
            columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.gridFull4full8full12)
            )
        }

        // The previous emission's source and chunk observers are removed before new ones are
        // registered.
        var sourceObserverRemoval: (() -> Unit)? = null
        var chunkObserverRemoval: (() -> Unit)? = null
        // The source observer is detached first and then its chunk observer, so a stale image can
        // neither start a download nor deliver a bitmap after a new employee arrives.
        appDataLabel.mldInfoEmployee.observe(lifeCycleOwner) { infoEmployee ->
            sourceObserverRemoval?.invoke()
            sourceObserverRemoval = null
            chunkObserverRemoval?.invoke()
            chunkObserverRemoval = null
            infoEmployee?.let { employee ->
                employee.mldName.value?.let { binding.title.text = it }
                employee.mldDepartment.value.let { departmentValue ->
                    if (departmentValue == null) {
                        binding.department.visibility = GONE
                    } else {
                        binding.department.visibility = VISIBLE
                        binding.department.text = departmentValue
                    }
                }
                employee.mldImage.value?.let { image ->
                    image.mldIcon.value?.let {
                        // The glyph uses the larger sizeIconXxlarge dimension in pixels and stays
                        // visible until a bitmap replaces it.
                        binding.imageUser.setImageDrawable(FontDrawable(
                            context, iconFontManager.getIconFontCode(it)
                        ).apply {
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                context.resources.getDimension(R.dimen.sizeIconXxlarge)
                            )
                            setTextColor(
                                ContextCompat.getColor(context, R.color.colorIconSecondary)
                            )
                        })
                    }
                    // Each non-empty source triggers a download, launched in the lifecycle scope
                    // so the main thread is not blocked.
                    val sourceObserver = Observer<String?> { source ->
                        chunkObserverRemoval?.invoke()
                        chunkObserverRemoval = null
                        if (!source.isNullOrEmpty()) {
                            lifeCycleOwner.lifecycleScope.launch {
                                val dataManager = dataManagerProvider.getDataManager()
                                dataManager.doFileDownload(
                                    requestId = image.uuid,
                                    fileId = source
                                )
                            }
                            // The file is looked up again for each source emission, so the chunk
                            // observer follows the file that belongs to the current source.
                            val scsptFile = image.getScsptFile()
                            val chunkObserver = Observer<Boolean> { waiting ->
                                if (!waiting && scsptFile.content.isNotEmpty()) {
                                    binding.imageUser.setImageBitmap(
                                        BitmapFactory.decodeByteArray(
                                            scsptFile.content,
                                            0,
                                            scsptFile.content.size
                                        )
                                    )
                                }
                            }
                            scsptFile.waitingForChunk.observe(lifeCycleOwner, chunkObserver)
                            chunkObserverRemoval = { scsptFile.waitingForChunk.removeObserver(chunkObserver) }
                        }
                    }
                    image.mldSource.observe(lifeCycleOwner, sourceObserver)
                    // Stored so that the next employee emission can detach this source observer.
                    sourceObserverRemoval = { image.mldSource.removeObserver(sourceObserver) }
                }

            }
        }
        // When disabled, the whole header is dimmed to the float stored in R.dimen.opacity40
        // instead of disabling its children.
        appDataLabel.isEnabled.observe(lifeCycleOwner) { isEnabled ->
            result.alpha =
                if (isEnabled) 1F else ResourcesCompat.getFloat(
                    context.resources,
                    R.dimen.opacity40
                )
        }
        appDataLabel.isVisible.observe(lifeCycleOwner) { visible ->
            result.visibility = if (visible) VISIBLE else GONE
        }
        return result
    }

    /**
     * The multiline table label is the default label without the GridLayout's vertical padding.
     * Its mold is MULTILINE, not DEFAULT, so neither of the label views is forced to a single
     * line.
     */
    private fun createTableMultiLineLabel(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        useHighlightedStyle: Boolean,
        inputData: AppDataLabel,
    ): View {
        val dataLabel =
            createDefaultDataLabel(
                context,
                lifecycleOwner,
                useHighlightedStyle,
                inputData
            )
        dataLabel.setPadding(0, 0, 0, 0)

        return dataLabel
    }

    /**
     * Adapts the default label for a table row by removing all padding and forcing the default
     * font colour on the value.
     */
    private fun createTableDefaultLabel(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        useHighlightedStyle: Boolean,
        inputData: AppDataLabel,
    ): View {
        val dataLabel =
            createDefaultDataLabel(
                context,
                lifecycleOwner,
                useHighlightedStyle,
                inputData
            )
        val contentView = dataLabel.findViewById<TextView>(R.id.contentview_id)
        contentView.setTextColor(ContextCompat.getColor(context, R.color.colorFontDefault))
        contentView.setPadding(0, 0, 0, 0)
        dataLabel.setPadding(0, 0, 0, 0)

        // setTextAppearance runs after setTextColor, so a text colour defined in the chosen
        // appearance takes precedence over colorFontDefault.
        if (useHighlightedStyle) {
            contentView.setTextAppearance(R.style.TextAppearance_MaterialComponents_Body1)
        } else {
            contentView.setTextAppearance(R.style.TextAppearance_MaterialComponents_Subtitle1)
        }

        return dataLabel
    }

    /**
     * Creates a read-only, single-line text view: no key listener, no soft keyboard on focus, and
     * an ellipsis at the end. Its text is fixed when it is created. Only the enabled state follows
     * the model.
     */
    private fun createAndConfigureTextView(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        useOfHighlightedStyle: Boolean,
        text: String,
        inputData: AppDataLabel
    ): TextView {
        val textView = MaterialTextView(context).apply {
            // The id is resolved by getResourceIdentifier from the label, with R.id.editText_id
            // passed in as well.
            id = getResourceIdentifier(context, inputData, R.id.editText_id)
            setText(text)
            showSoftInputOnFocus = false
            setKeyListener(null)
            isSingleLine = true
            // Horizontal scrolling together with single-line mode keeps long text on one line, so
            // the END ellipsis cuts it instead of wrapping.
            setHorizontallyScrolling(true)
            ellipsize = TextUtils.TruncateAt.END
            setTextAppearance(
                if (useOfHighlightedStyle) {
                    R.style.fontTextHighlight
                } else {
                    R.style.fontTextDefault
                }
            )
            // The current value is applied right away, with null treated as enabled. The observer
            // then keeps the state in sync.
            isEnabled = inputData.isEnabled.value ?: true
            inputData.isEnabled.observe(lifeCycleOwner) { isEnabled ->
                this.isEnabled = isEnabled
            }
        }
        return textView
    }

    /**
     * Builds the plain text view used for both the label cell and the value cell, with the given
     * id. Vertical padding is spacingMarginRegular on top and bottom. Only the DEFAULT mold is
     * held to one line.
     */
    private fun createRawDataLabel(
        context: Context, lifeCycleOwner: LifecycleOwner,
        useOfHighlightedStyle: Boolean, inputData: AppDataLabel, defaultID: Int
    ): AppCompatTextView {
        val valueViewPadding = context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
        val view = AppCompatTextView(context).apply {
            id = defaultID
            setPadding(0, valueViewPadding, 0, valueViewPadding)
            if (inputData.mold == Mold.DEFAULT) {
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
            }
            // Highlighted values use Body1 in the default font colour, others Subtitle1 in the
            // tertiary colour. The colour is set after the appearance, so it wins over any colour
            // the appearance defines.
            if (useOfHighlightedStyle) {
                setTextAppearance(R.style.TextAppearance_MaterialComponents_Body1)
                setTextColor(ContextCompat.getColor(context, R.color.colorFontDefault))
            } else {
                setTextAppearance(
                    R.style.TextAppearance_MaterialComponents_Subtitle1
                )
                setTextColor(ContextCompat.getColor(context, R.color.colorFontTertiary))
            }
            isEnabled = inputData.isEnabled.value ?: true
            inputData.isEnabled.observe(lifeCycleOwner) {
                isEnabled = it
            }
        }
        return view
    }

    /**
     * Enables link rendering on a value view. The autoLinkMask also applies to every later
     * setText, so values that arrive through observers afterwards are linked too. addLinks acts
     * only on the text the view holds now, turning phone numbers into tel: links.
     */
    private fun configureEmailOrPhoneLabel(context: Context, outputView: AppCompatTextView) {
        outputView.setLinkTextColor(ContextCompat.getColor(context, R.color.colorFontHighlightStrong))
        outputView.linksClickable = true
        outputView.autoLinkMask = Linkify.ALL

        Linkify.addLinks(
            outputView, Patterns.PHONE, "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
    }

    /**
     * Combines a label view and a value view in a GridLayout. The label is never highlighted and
     * is hidden when blank. The value follows mldDisplayValue. Inside an AppInnerFormBand the two
     * cells sit side by side; anywhere else they are stacked.
     */
    private fun createDefaultDataLabel(
        context: Context, lifeCycleOwner: LifecycleOwner,
        useOfHighlightedStyle: Boolean, appDataLabel: AppDataLabel
    ): GridLayout {
        val labelView = createRawDataLabel(
            context,
            lifeCycleOwner,
            false,
            appDataLabel,
            R.id.labelview_id
        ).apply {
            // The category-label appearance is applied after createRawDataLabel set its colour, so
            // a colour in that style replaces the tertiary one.
            setTextAppearance(R.style.fontCategoryLabel)
            visibility = if (appDataLabel.label.isNullOrBlank()) GONE else VISIBLE
        }
        // The text comes from the emitted value, but visibility is re-evaluated from
        // appDataLabel.label each time.
        appDataLabel.mldLabel.observe(lifeCycleOwner) {
            labelView.text = it
            labelView.visibility = if (appDataLabel.label.isNullOrBlank()) GONE else VISIBLE
        }


        val contentView = createRawDataLabel(
            context, lifeCycleOwner,
            useOfHighlightedStyle, appDataLabel, R.id.contentview_id
        ).apply {
            // Replaces the Body1 or Subtitle1 appearance chosen in createRawDataLabel for the
            // value cell.
            setTextAppearance(R.style.fontTextDefault)

        }
        appDataLabel.mldDisplayValue.observe(lifeCycleOwner) {
            contentView.text = it
        }
        if (appDataLabel.mold == Mold.DEFAULT) {
            contentView.setSingleLine(true)
            contentView.ellipsize = TextUtils.TruncateAt.END
        }
        // Phone-number and mail-address molds get clickable links before any value arrives, so the
        // autoLinkMask covers the text set later by the observer.
        if (appDataLabel.mold == Mold.PHONE_NUMBER || appDataLabel.mold == Mold.MAIL_ADDRESS) {

            configureEmailOrPhoneLabel(context, contentView)
        }
        // Only the vertical padding is set; the GridLayout's existing left and right padding is
        // passed through unchanged.
        return GridLayout(context).apply {
            setPadding(
                paddingLeft, context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular),
                paddingRight, context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
            )
            id = getResourceIdentifier(context, appDataLabel)

            // Two columns of width 0 with weight 1 share the row equally. For example, a 400 px
            // grid gives each cell 200 px, and the value then gets start padding. The grid itself
            // spans nrOfColumns of its parent grid at full width.
            if (appDataLabel.parent is AppInnerFormBand) {
                columnCount = 2
                rowCount = 1
                labelView.setPadding(0, 0, 0, 0)
                labelView.layoutParams = GridLayout.LayoutParams().apply {
                    width = 0
                    height = MATCH_PARENT
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
                }
                addView(labelView)
                contentView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.spacing4Xsmall),
                    0, 0, 0
                )
                contentView.layoutParams = GridLayout.LayoutParams().apply {
                    width = 0
                    height = MATCH_PARENT
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
                }
                addView(contentView)
                layoutParams = GridLayout.LayoutParams().apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                    columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED,
                        context.resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.LEFT, 1f
                    )
                }
            } else {
                // A single column with two rows puts the label above the value. The value gets a
                // small top gap, and the grid wraps its content width.
                columnCount = 1
                rowCount = 2
                labelView.setPadding(0, 0, 0, 0)
                labelView.layoutParams = GridLayout.LayoutParams().apply {
                    width = MATCH_PARENT
                    height = MATCH_PARENT
                    columnSpec = GridLayout.spec(0, 1, GridLayout.FILL, 1f)
                }
                addView(labelView)
                contentView.setPadding(
                    0,
                    context.resources
                        .getDimensionPixelSize(R.dimen.spacing5Xsmall),
                    0, 0
                )
                contentView.layoutParams = GridLayout.LayoutParams().apply {
                    width = MATCH_PARENT
                    height = MATCH_PARENT
                    columnSpec = GridLayout.spec(0, 1, GridLayout.FILL, 1f)
                }
                addView(contentView)
                layoutParams = GridLayout.LayoutParams().apply {
                    width = WRAP_CONTENT
                    height = WRAP_CONTENT
                    columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED,
                        context.resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.LEFT, 1f
                    )
                }
            }
        }
    }

    /**
     * Shows the value in a disabled TextInputLayout whose hint is the label. The label is read
     * once at build time; only the displayed text follows mldDisplayValue.
     */
    private fun createTableColumnOutput(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        inputData: AppDataLabel,
    ): View {
        val view =
            TextInputLayout(context).apply {
                id = getResourceIdentifier(context, inputData, R.id.editText_id)
                // Spans all nrOfColumns columns of the parent grid, with a bottom margin between
                // consecutive outputs.
                layoutParams = GridLayout.LayoutParams().apply {
                    width = MATCH_PARENT
                    height = WRAP_CONTENT
                    columnSpec = GridLayout.spec(
                        0, context.resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.FILL, 1f
                    )
                    bottomMargin =
                        context.resources.getDimensionPixelOffset(R.dimen.spacingMarginRegular)
                }
                hint = inputData.label
                isEnabled = false
            }
        val edit = TextInputEditText(view.context)
        view.addView(edit)
        inputData.mldDisplayValue.observe(lifeCycleOwner) {
            edit.setText(it)
        }

        return view
    }

    /**
     * Public entry point. The parent type is checked first. Table rows have their own builders for
     * five molds; any other mold in a table row falls through to the mold-only dispatch. For
     * example, TABLE_COLUMN_OUTPUT in a table row still reaches createTableColumnOutput. Every
     * label in an AppInnerFormBand becomes a subheader, whatever its mold.
     */
    fun generateView(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        inputData: AppDataLabel,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager
    ): View {
        // The highlight flag is computed once from the styles present now. A later style change
        // does not switch builders, and the subheader reuses this captured flag.
        val useOfHighlightedStyle = UiUtils.hasStyle(inputData.styles, UiUtils.Style.HIGHLIGHTED)


        when (inputData.parent) {
            is AppTableRow -> {
                when (inputData.mold) {
                    Mold.INFO_ICON_TEXT -> {
                        return createTableInfoIconText(context, lifeCycleOwner, useOfHighlightedStyle, inputData, iconFontManager)
                    }
                    Mold.INFO_ICON_TITLE_TEXT -> {
                        return createTableInfoIconTitleText(context, lifeCycleOwner, useOfHighlightedStyle, inputData, iconFontManager)
                    }
                    Mold.INFO_EMPLOYEE -> {
                        return createTableInfoEmployee(context, lifeCycleOwner, inputData, iconFontManager, dataManagerProvider)
                    }
                    Mold.MULTILINE -> {
                        return createTableMultiLineLabel(context, lifeCycleOwner, useOfHighlightedStyle, inputData)
                    }
                    Mold.DEFAULT -> {
                        return createTableDefaultLabel(context, lifeCycleOwner, useOfHighlightedStyle, inputData
                        )
                    }
                    else -> { }
                }
            }
            is AppInnerFormBand -> {
                return createSubheaderAppDataLabel(context, lifeCycleOwner, inputData, useOfHighlightedStyle, iconFontManager)
            }
            is AppTableRowDetailsBand -> {
                // In a row details band, only INFO_EMPLOYEE gets the header. Every other mold,
                // including phone and mail, uses the label/output layout.
                return if(inputData.mold == Mold.INFO_EMPLOYEE) {
                    createInfoEmployeeHeader(context, lifeCycleOwner, inputData, iconFontManager, dataManagerProvider)
                } else {
                    createLabelWithOutputText(context, lifeCycleOwner, inputData)
                }
            }

            else -> { }

        }
        // Parents not handled above end up here. Molds other than the four listed, such as
        // PHONE_NUMBER or MAIL_ADDRESS, get the default label-and-value grid.
        when (inputData.mold) {
            Mold.INFO_ICON_TEXT -> {
                return createInfoIconText(context, lifeCycleOwner, useOfHighlightedStyle, inputData, iconFontManager)
            }
            Mold.TABLE_COLUMN_OUTPUT -> {
                return createTableColumnOutput(context, lifeCycleOwner, inputData)
            }
            Mold.INFO_MESSAGE -> {
                return createInfoMessage(context, lifeCycleOwner, inputData)
            }
            Mold.BULLET -> {
                return createBullet(context, lifeCycleOwner, inputData)
            }

            else -> return createDefaultDataLabel(context, lifeCycleOwner, useOfHighlightedStyle, inputData)
        }
    }

    /**
     * The bullet text is read from displayValue once and never observed, so the bullet does not
     * follow later model changes.
     */
    private fun createBullet(context: Context, lifeCycleOwner: LifecycleOwner, appDataLabel: AppDataLabel): View {
        val binding = BulletItemBinding.inflate(LayoutInflater.from(context))

        binding.bulletTextView.text = appDataLabel.displayValue

        return binding.root


    }

    /**
     * Fills an inflated label/value layout from observers. Phone and mail links are configured
     * before mldDisplayValue delivers text, so the autoLinkMask is already in place when that text
     * is set.
     */
    private fun createLabelWithOutputText(
        context: Context, lifeCycleOwner: LifecycleOwner,
        appDataLabel: AppDataLabel
    ): View {
        val binding = AppDataLabelOutputTextBinding.inflate(LayoutInflater.from(context))
        val outputView = binding.userInfoOutputText
        if (appDataLabel.mold == Mold.PHONE_NUMBER|| appDataLabel.mold == Mold.MAIL_ADDRESS) {
            configureEmailOrPhoneLabel(context, outputView)
        }

        appDataLabel.mldLabel.observe(lifeCycleOwner) {
            binding.userInfoLabel.text = it
        }
        appDataLabel.mldDisplayValue.observe(lifeCycleOwner) {
            binding.userInfoOutputText.text = it
        }
        appDataLabel.isEnabled.observe(lifeCycleOwner) { isEnabled ->
            binding.root.isEnabled = isEnabled
        }
        appDataLabel.isVisible.observe(lifeCycleOwner) { isVisible ->
            binding.root.visibility = if (isVisible) VISIBLE else GONE
        }

        return binding.root
    }


    /**
     * Precondition: the label must also implement AppStatusMessageSupport, otherwise the cast
     * throws ClassCastException. The resulting status view spans the full grid with vertical
     * margins.
     */
    private fun createInfoMessage(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        appDataLabel: AppDataLabel
    ): View {
        val result = AppStatusMessageComponent.createStatusMessagesView(
            context, lifeCycleOwner,
            appDataLabel as AppStatusMessageSupport
        )
        result.id = getResourceIdentifier(context, appDataLabel)
        result.apply {
            layoutParams = GridLayout.LayoutParams().apply {
                width = MATCH_PARENT
                height = WRAP_CONTENT
                columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.gridFull4full8full12),
                    GridLayout.FILL,
                    1f
                )
                setMargins(
                    0, context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular),
                    0, context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
                )
            }
            // The initial visibility depends only on whether there are status messages.
            visibility = if (appDataLabel.statusMessages.isEmpty()) GONE else VISIBLE
        }

        // Both this observer and the isVisible observer write visibility, so whichever fires last
        // decides. For example, isVisible true after an empty message list shows an empty view.
        appDataLabel.mldStatusMessages.observe(lifeCycleOwner) {
            result.visibility = if (it.isEmpty()) GONE else VISIBLE
        }

        appDataLabel.isVisible.observe(lifeCycleOwner) { visibility ->
            result.visibility = if (visibility) VISIBLE else GONE
        }

        return result
    }

    /**
     * Builds a subheader with a left label, a right value and an optional info icon. It takes
     * weight 1 over subheaderColumns columns. Observers keep the texts, styling, colour and
     * visibility in sync with the model.
     */
    private fun createSubheaderAppDataLabel(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        appDataLabel: AppDataLabel,
        useOfHighlightedStyle: Boolean,
        iconFontManager: IconFontManager
    ): View {
        val binding = SubheaderLayoutBinding.inflate(LayoutInflater.from(context))
        val subheaderView = binding.root
        subheaderView.layoutParams = GridLayout.LayoutParams().apply {
            width = 0
            columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                context.resources
                    .getInteger(R.integer.subheaderColumns), 1f
            )
        }

        // A null visibility value is ignored, so the view keeps its current visibility.
        appDataLabel.isVisible.observe(lifeCycleOwner) { visible ->
            visible?.let {
                when(it) {
                    true -> binding.root.visibility = VISIBLE
                    false -> binding.root.visibility = GONE
                }
            }
        }
        // As in the employee header, disabling dims the view to opacity40 rather than disabling
        // its children.
        appDataLabel.isEnabled.observe(lifeCycleOwner) { isEnabled ->

            binding.root.alpha =
                if (isEnabled) 1F
                else ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)

        }
        appDataLabel.mldLabel.observe(lifeCycleOwner) {
            binding.leftLabel.text = it
        }
        // Each value emission hides the info icon and, after layout, limits the right label to the
        // subheader width minus the left label's minimum width. For example, 500 − 120 = 380 px.
        appDataLabel.mldDisplayValue.observe(lifeCycleOwner) {
            binding.infoIcon.visibility = GONE
            subheaderView.post {
                val locationViewWidth = binding.subheader.width
                binding.rightLabel.maxWidth = locationViewWidth - binding.leftLabel.minWidth
            }

            binding.rightLabel.text = it
        }
        // The highlight decision uses the flag captured in generateView, not the emitted styles.
        // NEGATIVE_VALUE only colours the value when the label is not highlighted.
        appDataLabel.mldStyles.observe(lifeCycleOwner) { styles ->
            if (useOfHighlightedStyle) {
                binding.rightLabel.setTextAppearance(R.style.fontTextHighlight)
                binding.infoIcon.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sizeIconRegular)
                )
            } else {
                binding.rightLabel.setTextAppearance(R.style.fontTextDefault)
                binding.infoIcon.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sizeIconXsmall)
                )
                if (UiUtils.hasStyle(styles, UiUtils.Style.NEGATIVE_VALUE)) {
                    binding.rightLabel.setTextColor(context.getColor(R.color.colorFontNegative))
                }
            }
        }

        // When infoIconText is present, the width cap also leaves room for the icon and its end
        // margin, for example 500 − 24 − 8 − 120 = 348 px. The icon starts hidden until mldIcon
        // emits.
        appDataLabel.infoIconText?.let { infoIconText ->
            binding.infoIcon.visibility = GONE
            subheaderView.post {
                val locationViewWidth = binding.subheader.width
                binding.rightLabel.maxWidth =
                    locationViewWidth - binding.infoIcon.width - binding.infoIcon.marginEnd -
                            binding.leftLabel.minWidth
            }
            // A null or missing colour name falls back to colorIconDefault.
            infoIconText.mldIconColor.observe(lifeCycleOwner) { color ->
                binding.infoIcon.setTextColor(
                    color?.let { ColorUtil.getColorByName(context, it) }
                        ?: ContextCompat.getColor(context, R.color.colorIconDefault)
                )
            }
            // Each icon emission makes the icon visible again, undoing the hide done by the
            // display-value observer.
            infoIconText.mldIcon.observe(lifeCycleOwner) { iconName ->
                binding.infoIcon.visibility = VISIBLE
                binding.infoIcon.text = Html.fromHtml(
                    iconFontManager.getIconFontCode(iconName.toString()),
                    Html.FROM_HTML_MODE_LEGACY
                )
            }

            // This observer and mldDisplayValue both write the right label, so the latest emission
            // of either one decides the shown text.
            infoIconText.mldText.observe(lifeCycleOwner) { text ->
                binding.rightLabel.text = text.firstNonEmptyValue
            }
        }

        return subheaderView
    }

}
