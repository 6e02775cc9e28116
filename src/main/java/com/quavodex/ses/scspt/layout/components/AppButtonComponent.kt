/*
 * Builds Android views for AppButton models, choosing a layout from the button's mold and wiring
 * each view to the model's observable state and click events. createButton is the entry point: it
 * dispatches on the mold to a factory that inflates or constructs the view, styles it, and usually
 * finishes by calling configureButtonInteraction and configureOnEventListeners.
 * configureButtonInteraction ties visibility and enabled state to the model's observables through
 * the given LifecycleOwner. configureOnEventListeners forwards clicks to the data manager, or
 * hides the parent dialog for client-side cancel buttons. Most factories end in these two calls;
 * the panel and info variants first wrap the button in a container view.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.ColorModel
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport.SizeStyleType
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.FontDrawable
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Stateless singleton: every factory takes the Context, LifecycleOwner, model and helpers as
 * arguments, so views built for different screens share nothing but these constants.
 */
object AppButtonComponent {
    /**
     * Key looked up in AppButton.technicalAttributes; the value must be exactly Boolean true for
     * configureOnEventListeners to attach the close-parent click handler.
     */
    const val CLIENT_CANCEL_DIALOG_ATT = "clientSideCancel"
    /**
     * Yields true only for an AppButton whose mold is DIALOG_CANCEL and whose parent is an
     * AppSubmitsBand; any other AppContainer type, or a cancel button placed elsewhere, gives
     * false through the elvis fallback.
     */
    val isDialogCancelButton: (AppContainer) -> Boolean = {
        val buttonDTO = it as? AppButton
        buttonDTO?.let { button ->
            button.mold == AppButton.Mold.DIALOG_CANCEL
                    && button.parent is AppSubmitsBand
        } ?: false
    }

    /**
     * Public entry point; the returned View is sometimes the button itself and sometimes a wrapper
     * (panel root or info layout), so callers must not assume a MaterialButton.
     */
    fun createButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        connectionQuality: ConnectionQuality
    ): View {
        // Molds not listed here, including any added to AppButton.Mold later, fall through to the
        // else branch and get the default full-width button.
        return when (button.mold) {
            AppButton.Mold.BLOCK_LINK -> createBlockLinkButtonComponent(context, owner, button, iconFontManager, dataManagerProvider)
            // Only this mold receives connectionQuality, because its factory re-enables the button
            // from the connection status.
            AppButton.Mold.BLOCK_LINK_OFFLINE -> createBlockLinkOfflineButton(
                context,
                owner,
                button,
                iconFontManager,
                dataManagerProvider,
                connectionQuality
            )

            AppButton.Mold.DIALOG -> createDialogButton(context, owner, button, iconFontManager, dataManagerProvider)
            AppButton.Mold.DIALOG_ICON -> createDialogIconButton(context, owner, button, iconFontManager, dataManagerProvider)
            AppButton.Mold.DIALOG_CANCEL -> createDialogCancelButton(context, owner, button, iconFontManager, dataManagerProvider)
            AppButton.Mold.CIRCULAR -> createCircularButton(context, owner, button, iconFontManager, dataManagerProvider)
            AppButton.Mold.ICON_ONLY -> createIconOnlyButton(context, owner, button, iconFontManager, dataManagerProvider)
            AppButton.Mold.INFO_ICON_TITLE_TEXT -> createInfoIconTitleTextButton(context, owner, button, iconFontManager, dataManagerProvider)
            AppButton.Mold.VIEW_STATE_BACK -> createViewStateBackButton(context, owner, button, iconFontManager, dataManagerProvider)
            // Both panel molds share one factory; nothing here distinguishes a hyperlink panel
            // button from a plain one.
            AppButton.Mold.PANEL_BUTTON, AppButton.Mold.PANEL_BUTTON_HYPERLINK -> createPanelButton(context, owner, button, iconFontManager, dataManagerProvider)
            else -> createDefaultButtonComponent(
                context,
                owner,
                button,
                iconFontManager,
                dataManagerProvider
            )
        }
    }

    /**
     * Wraps a default-styled button in a secondary panel container and returns the panel root, so
     * the visibility observer hides only the inner button, not the surrounding panel.
     */
    private fun createPanelButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        val panelBinding = AppPanelComponent.secondaryPanelAsAContainer(context)
        // Default margins are turned off so the button's own layout params decide its spacing
        // inside the panel grid.
        panelBinding.content.useDefaultMargins = false
        // The no_insets_button layout is passed as layoutXML, so createDefaultButton inflates it
        // instead of constructing a bare MaterialButton.
        val buttonComponent = createDefaultButton(
            context = context,
            owner = owner,
            button = button,
            iconFontManager = iconFontManager,
            layoutXML = R.layout.no_insets_button
        )
        // Replaces the layout params createDefaultButton set: fixed touch-area height instead of
        // wrap_content, and FILL instead of CENTER alignment across defaultNrOfColumns columns
        // starting at column 0.
        buttonComponent.layoutParams = GridLayout.LayoutParams().also {
            it.height = context.resources.getDimension(R.dimen.heightTouchAreaAndroid).toInt()
            it.width = GridLayout.LayoutParams.MATCH_PARENT
            it.columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.defaultNrOfColumns),
                GridLayout.FILL,
                1f
            )
        }
        // Square corners and the task text style are applied after creation, overriding the
        // rounded default and fontButtonDefault set inside createDefaultButton.
        buttonComponent.cornerRadius = 0
        buttonComponent.setTextAppearance(R.style.fontButtonTaskText)
        // No container is passed, so a disabled button is not dimmed through the container's
        // alpha; only its state lists change appearance.
        configureButtonInteraction(context, owner, buttonComponent, button, null)
        configureOnEventListeners(buttonComponent, button, dataManagerProvider)
        // The button is added to the panel's content grid only after its layout params are final,
        // so the GridLayout reads the FILL spec on insertion.
        panelBinding.content.addView(buttonComponent)
        return panelBinding.root
    }

    /**
     * Chooses at most one click behaviour; a button with neither ON_CLICK registered nor a
     * client-side cancel flag gets no click listener at all.
     */
    private fun configureOnEventListeners(
        buttonComponent: View,
        button: AppButton,
        dataManagerProvider: DataManagerProvider
    ) {
        // registeredEvents holds event names as strings, so the check compares against the enum
        // constant's name.
        if (button.registeredEvents.contains(AppEvents.AppEvent.ON_CLICK.name)) {
            buttonComponent.setOnClickListener {
                // runBlocking makes the click handler wait until dataManager.onClick(button)
                // returns, keeping the suspend call inside the synchronous listener.
                runBlocking {
                    with(dataManagerProvider.dataManager) {
                        onClick(button)
                    }
                }
            }
        } else if (button.mold == AppButton.Mold.DIALOG_CANCEL) {
            // this is a client side defined cancel button, this means we have to
            // close the modal and nothing else
            val clientSideCancel = button.technicalAttributes[CLIENT_CANCEL_DIALOG_ATT] == true
            // A missing key or any value other than Boolean true leaves the cancel button without
            // a listener.
            if (clientSideCancel) {
                buttonComponent.setOnClickListener {
                    button.parent?.visible = false
                }
            }
        }
    }

    /**
     * Observes the model's visibility and enablement and mirrors them onto the view and, when
     * given, a surrounding container.
     */
    private fun configureButtonInteraction(
        context: Context,
        owner: LifecycleOwner,
        buttonComponent: View,
        button: AppButton,
        buttonContainer: View? = null
    ) {
        // Only an explicit true shows the views; false or null both map to GONE, which also
        // removes them from layout space.
        button.isVisible().observe(owner) {
            if (it == true) {
                buttonComponent.visibility = View.VISIBLE
                buttonContainer?.visibility = View.VISIBLE
            } else {
                buttonComponent.visibility = View.GONE
                buttonContainer?.visibility = View.GONE
            }
        }
        // Null is treated as enabled, so the button stays clickable until the model says false.
        button.isEnabled().observe(owner) {
            buttonComponent.isEnabled = it ?: true
            // Container alpha is set from any value other than true, so a null state dims the
            // container to opacity40 while the button itself stays enabled.
            buttonContainer?.alpha = if (it != true)
                ResourcesCompat.getFloat(context.resources, R.dimen.opacity40) else 1f
        }
    }

    /**
     * Builds the default info-style view for a panel rather than a button, binding the panel's
     * enabled and visible state to the inner MaterialButton and the whole view's alpha.
     */
    fun createInfoIconTitleTextPanel(
        context: Context,
        owner: LifecycleOwner,
        panel: AppPanel,
        iconFontManager: IconFontManager
    ): View {
        val view = createInfoIconTitleTextDefaultStyle(
            context,
            panel.infoIconTitleText,
            panel.styles,
            iconFontManager
        )
        view.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // The info_button layout must contain a MaterialButton with id buttonComponent, otherwise
        // findViewById returns null and the observers below fail.
        val button = view.findViewById<MaterialButton>(R.id.buttonComponent)
        // Here the emitted value is used as a non-null Boolean; disabling sets alpha to opacity40
        // on the whole view, enabling restores 1f.
        panel.isEnabled().observe(owner) { enabled ->
            button.isEnabled = enabled
            view.alpha =
                if (!enabled) ResourcesCompat.getFloat(context.resources, R.dimen.opacity40) else 1f
        }
        // Visibility toggles only the inner button, so the outer view keeps its layout params and
        // alpha when hidden.
        panel.isVisible().observe(owner) { visible ->
            button.visibility = if (visible) View.VISIBLE else View.GONE
        }
        return view
    }

    /**
     * True when the style set contains the HIGHLIGHTED style as judged by UiUtils.hasStyle; used
     * to pick the colour scheme.
     */
    private fun isHighlighted(lst: Set<String>) =
        UiUtils.hasStyle(lst, UiUtils.Style.HIGHLIGHTED)

    /**
     * Builds either the compact small info tile or the default info button, then wires interaction
     * with the whole view as the container so hiding and dimming apply to the tile as a whole.
     */
    private fun createInfoIconTitleTextButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        val buttonComponent: View
        // The small layout is chosen only when infoIconTitleText exists and sizeStyle is SMALL; a
        // SMALL button without that text falls to the default branch.
        val view = if (button.infoIconTitleText != null && button.sizeStyle == SizeStyleType.SMALL) {
            // small layout
            val view = View.inflate(context, R.layout.info_button_small, null)
            // Width 0 with a column weight lets GridLayout size the tile from the weight, so tiles
            // placed in the same row share the available width.
            view.layoutParams = GridLayout.LayoutParams().apply {
                width = 0
                height = GridLayout.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.CENTER_HORIZONTAL)
                // Start is UNDEFINED so GridLayout places the tile automatically; the span comes
                // from gridHalf4half8half12 with weight 2f.
                columnSpec = GridLayout.spec(
                    GridLayout.UNDEFINED,
                    context.resources.getInteger(R.integer.gridHalf4half8half12),
                    2f
                )
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
            }

            val buttonImage = view.findViewById<ImageView>(R.id.buttonImageView)
            val buttonText = view.findViewById<TextView>(R.id.buttonTextView)
            val buttonContainer = view.findViewById<GridLayout>(R.id.buttonContainer)
            // In the small branch the clickable and hideable element is the inner GridLayout
            // container, not a MaterialButton.
            buttonComponent = buttonContainer

            // firstOrNull().orEmpty() gives an empty label when the title list is empty, unlike
            // the default style which takes the first entry directly.
            button.infoIconTitleText?.let { text ->
                buttonText.text = text.title.firstOrNull().orEmpty()

                // Re-colours the tile each time mldStyles emits, so a switch to or from
                // HIGHLIGHTED is reflected without rebuilding the view.
                button.mldStyles.observe(owner) {
                    decorateSmallInfoIconTitleTextButton(
                        text,
                        context,
                        it,
                        buttonImage,
                        buttonContainer,
                        buttonText,
                        iconFontManager
                    )
                }

                // Applies the current button.styles once directly so the tile is coloured even
                // before mldStyles has a value to deliver.
                decorateSmallInfoIconTitleTextButton(
                    text,
                    context,
                    button.styles,
                    buttonImage,
                    buttonContainer,
                    buttonText,
                    iconFontManager
                )
            }
            view
        } else {
            // old standard style (also for medium info buttons)
            val view = createInfoIconTitleTextDefaultStyle(
                context,
                button.infoIconTitleText,
                button.styles,
                iconFontManager
            )
            // Default info buttons span the full grid width from gridFull4full8full12, starting at
            // column 0 with weight 1f.
            view.layoutParams = GridLayout.LayoutParams().also {
                it.columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.gridFull4full8full12),
                    1f
                )
            }
            // The MaterialButton inside the inflated layout receives enablement and click
            // handling, while the outer view is the container.
            buttonComponent = view.findViewById<MaterialButton>(R.id.buttonComponent)
            view
        }
        // Passing view as the container means a disabled info button fades as a whole to opacity40
        // and a hidden one collapses entirely.
        configureButtonInteraction(context, owner, buttonComponent, button, view)
        configureOnEventListeners(buttonComponent, button, dataManagerProvider)
        // The id comes from getResourceIdentifier with R.id.container passed as the second
        // argument.
        view.id = context.getResourceIdentifier(button, R.id.container)
        return view
    }

    /**
     * Inflates info_button and applies title, icon and style colours once; it registers no
     * observers, so callers must bind state themselves.
     */
    private fun createInfoIconTitleTextDefaultStyle(
        context: Context,
        infoIconTitleText: DAppInfoIconTitleText?,
        styles: Set<String>,
        iconFontManager: IconFontManager,
    ): View {
        val view = View.inflate(context, R.layout.info_button, null)
        val button = view.findViewById<MaterialButton>(R.id.buttonComponent)
        infoIconTitleText?.let {
            // Takes the first entry of the title list as the label.
            button.text = it.title.first()
            button.icon = it.icon?.let { icon ->
                FontDrawable(
                    context,
                    iconFontManager.getIconFontCode(icon)
                ).apply {
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.sizeIconLarge)
                    )
                }
            }
        }

        // Background and text colour are applied only when the colour model has them; otherwise
        // the layout's own values remain.
        val colorModel = getColorsFromStyle(context, styles)
        colorModel.backgroundColor?.let {
            button.setBackgroundColor(it)
        }

        colorModel.textColor?.let {
            button.setTextColor(it)
        }

        // A null iconColor sets iconTint to null rather than leaving the previous tint.
        button.iconTint = colorModel.iconColor?.let { ColorStateList.valueOf(it) }

        button.rippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rippleColor))

        return view
    }

    /**
     * Maps a style set to a ColorModel: highlighted uses inverse font and icon colours on the
     * strong highlight background, otherwise secondary background, default font and
     * strong-highlight icon colour.
     */
    private fun getColorsFromStyle(
        context: Context,
        styles: Set<String>
    ) = if (isHighlighted(styles)) {
        val textColor = ContextCompat.getColor(context, R.color.colorFontInverse)
        val iconColor = ContextCompat.getColor(context, R.color.colorIconInverse)
        val background = ContextCompat.getColor(context, R.color.colorBgHighlightStrong)
        ColorModel(background, textColor, iconColor)
    } else {
        ColorModel(
            ContextCompat.getColor(context, R.color.colorBgSecondaryMobile),
            ContextCompat.getColor(context, R.color.colorFontDefault),
            ContextCompat.getColor(context, R.color.colorIconHighlightStrong)
        )
    }


    /**
     * Applies colours and the icon to the three parts of the small info tile; called both
     * initially and on every style change, so it must set every property it touches each time.
     */
    private fun decorateSmallInfoIconTitleTextButton(
        infoIconTitleText: DAppInfoIconTitleText,
        context: Context,
        style: Set<String>,
        buttonImage: ImageView,
        buttonContainer: GridLayout,
        buttonText: TextView,
        iconFontManager: IconFontManager,
    ) {
        val colorModel = getColorsFromStyle(context, style)
        colorModel.backgroundColor?.let {
            buttonContainer.setBackgroundColor(it)
        }

        colorModel.textColor?.let {
            buttonText.setTextColor(it)
        }

        // The icon drawable is rebuilt on every call with sizeIconMedium, and its colour comes
        // from the same colour model as the text, not from an iconTint.
        infoIconTitleText.icon?.let { icon ->
            buttonImage.setImageDrawable(
                FontDrawable(
                    context,
                    iconFontManager.getIconFontCode(icon)
                ).apply {
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.sizeIconMedium)
                    )
                    colorModel.iconColor?.let {
                        this.setTextColor(it)
                    }
                }
            )
        }
    }

    /**
     * Circular buttons are icon-only buttons whose default icon size is raised to sizeIconLarge; a
     * MEDIUM size style still overrides it to sizeIconMedium.
     */
    private fun createCircularButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): View {
        return createIconOnlyButton(
            context,
            owner,
            button,
            iconFontManager,
            dataManagerProvider,
            context.resources.getDimension(R.dimen.sizeIconLarge)
        )
    }

    /**
     * Uses a plain AppCompatTextView with the icon as a start compound drawable and a borderless
     * ripple, giving a square touch target without button chrome.
     */
    private fun createIconOnlyButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        iconSize: Float = context.resources.getDimension(R.dimen.sizeIconRegular),
    ): View {
        // The view id is derived from the model via getResourceIdentifier with button_icon_only_id
        // passed as the second argument.
        val buttonComponent = AppCompatTextView(context)
        buttonComponent.id = context.getResourceIdentifier(button, R.id.button_icon_only_id)

        // Any size style other than MEDIUM, including null, gets the sizeSquare4 box; MEDIUM gets
        // a box as large as the medium icon itself.
        val buttonSize = (if (button.sizeStyle != SizeStyleType.MEDIUM) {
            context.resources.getDimension(R.dimen.sizeSquare4)
        } else {
            context.resources.getDimension(R.dimen.sizeIconMedium)
        }).toInt()
        // Captured as a lambda so the same icon-and-colour logic runs at creation and again
        // whenever the icon or icon colour observables emit.
        val applyIcon = {
            button.icon?.let { icon ->
                val font = iconFontManager.getIconFontCode(icon)
                val fontDrawable = FontDrawable(
                    context,
                    font
                ).apply {
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (button.sizeStyle == SizeStyleType.MEDIUM) {
                            context.resources.getDimension(R.dimen.sizeIconMedium)
                        } else {
                            iconSize
                        }
                    )
                }
                // The drawable goes into the start slot with intrinsic bounds, which are set by
                // the setTextSize call above.
                buttonComponent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    fontDrawable,
                    null,
                    null,
                    null
                )
                // Only the first entry of the styles set is compared with HIGHLIGHTED, so which
                // style is checked depends on the set's iteration order when several are present.
                val colorInt = if (button.styles.isNotEmpty() &&
                    button.styles.first() == UiUtils.Style.HIGHLIGHTED.text
                ) {
                    ContextCompat.getColor(context, R.color.colorIconHighlight)
                } else {
                    // A named iconColor is resolved through ColorUtil.getColorByName; without one
                    // the default icon colour is used.
                    button.iconColor?.let { ColorUtil.getColorByName(context, it) }
                        ?: ContextCompat.getColor(context, R.color.colorIconDefault)
                }
                // ColorStateList picks the first matching state set: enabled views use entry 0,
                // disabled views match the negated state and use entry 1.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                )
                // The disabled colour is the same base colour passed through
                // ColorUtil.getColorWithAlpha with the opacity40 value.
                val colors = intArrayOf(
                    colorInt,
                    ColorUtil.getColorWithAlpha(
                        colorInt,
                        ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                    )
                )
                fontDrawable.setTextColor(ColorStateList(states, colors))
            }
        }

        // Called once directly because the observers below react to changes of the observables,
        // and the icon must be drawn from the model's current values at creation.
        applyIcon()
        // The observers ignore the emitted value and re-read button.icon and button.iconColor
        // inside applyIcon.
        button.mldIcon.observe(owner) {
            applyIcon()
        }

        button.mldIconColor.observe(owner) {
            applyIcon()
        }

        // Sets the theme's borderless selectable background as the view background; done before
        // layout params, which do not affect it.
        addDefaultCircleRipple(buttonComponent)
        // Width and height are both buttonSize, keeping the touch area square.
        buttonComponent.layoutParams = GridLayout.LayoutParams().also {
            it.height = buttonSize
            it.width = buttonSize
        }

        configureButtonInteraction(context, owner, buttonComponent, button)
        configureOnEventListeners(buttonComponent, button, dataManagerProvider)
        return buttonComponent
    }

    /**
     * Delegates entirely to createDialogButton, which already draws button.icon when present.
     */
    private fun createDialogIconButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): MaterialButton {
        return createDialogButton(
            context,
            owner,
            button,
            iconFontManager,
            dataManagerProvider
        )
    }

    private fun getButtonBackgroundColorFromIcon(context: Context, button: AppButton): Int {
        return ContextCompat.getColor(context, R.color.colorBgHighlightStrong)
    }

    /**
     * Builds a filled dialog action button in code; buttonWidth and columnNumber let callers
     * shrink it to share a row with other dialog buttons.
     */
    fun createDialogButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        buttonWidth: Int = GridLayout.LayoutParams.MATCH_PARENT,
        columnNumber: Int = context.resources.getInteger(R.integer.gridFull4full8full12)
    ): MaterialButton {
        // A named styleColor overrides the strong highlight background; the same colour, passed
        // through getColorWithAlpha with opacity40, is used when disabled.
        val backgroundColor =
            button.styleColor?.let { ColorUtil.getColorByName(context, it) } ?: ContextCompat
                .getColor(context, R.color.colorBgHighlightStrong)
        val buttonBackground = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                backgroundColor,
                ColorUtil.getColorWithAlpha(
                    backgroundColor,
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
            )
        )
        // Styling is applied to a freshly constructed MaterialButton, so nothing from an XML
        // layout competes with these settings.
        val buttonComponent = MaterialButton(context).also {
            it.id = context.getResourceIdentifier(button, R.id.button_id)
            it.setTextAppearance(R.style.fontButtonDefault)
            // Text colour is set after setTextAppearance, since a text appearance can carry its
            // own colour and would otherwise replace this one.
            it.setTextColor(ContextCompat.getColor(context, R.color.colorFontInverse))
            it.cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.radiusSmall)
            it.stateListAnimator = null
            it.ellipsize = TextUtils.TruncateAt.END
            it.setSingleLine(true)
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.backgroundTintList = buttonBackground
            it.rippleColor =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBg30))
            // Zero vertical insets make the visible background fill the full
            // heightTouchAreaDialogButton height.
            it.insetBottom = 0
            it.insetTop = 0

            // With an icon, it sits at the text start and minWidth drops to 0 so short labels with
            // an icon are not padded to the default minimum width.
            button.icon?.let { icon ->
                val font = iconFontManager.getIconFontCode(icon)
                it.icon = FontDrawable(
                    context,
                    font
                ).apply {
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.sizeIconXsmall)
                    )
                }.also { drawable ->
                    it.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    it.gravity = Gravity.CENTER
                    it.iconPadding =
                        context.resources.getDimension(R.dimen.spacing5Small).toInt()
                    it.minWidth = 0
                    it.compoundDrawablePadding = 0
                }
            }
            it.layoutParams = GridLayout.LayoutParams().also {
                it.height =
                    context.resources.getDimension(R.dimen.heightTouchAreaDialogButton)
                        .toInt()
                it.width = buttonWidth
                // Every dialog button is placed in row 0 and columns are assigned automatically,
                // so several dialog buttons line up side by side in one row.
                it.rowSpec = GridLayout.spec(0, 1)
                it.columnSpec =
                    GridLayout.spec(GridLayout.UNDEFINED, columnNumber, 1f)
                // Half the column spacing on each side gives one full spacing between neighbours,
                // for example 16px spacing becomes 8px left and right and 16px between two
                // buttons.
                it.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2,
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2,
                    0
                )
                it.setGravity(Gravity.CENTER_VERTICAL)
            }
        }

        button.let {
            // Label text is set only through these observers; text from mldInfoIconTitleText uses
            // the first title entry, and whichever observable emits last wins.
            it.mldInfoIconTitleText.observe(owner) { text ->
                buttonComponent.text = text!!.title[0]
            }

            it.mldText.observe(owner) {
                buttonComponent.text = it
            }
        }

        // No container is passed, so disabling relies on the background state list drawn above
        // rather than on alpha.
        configureButtonInteraction(context, owner, buttonComponent, button, null)
        configureOnEventListeners(buttonComponent, button, dataManagerProvider)
        return buttonComponent
    }

    /**
     * Public wrapper that builds the default button and attaches interaction and click handling;
     * layoutXML -1 means no custom layout.
     */
    fun createDefaultButtonComponent(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        layoutXML: Int = -1,
        noInsets: Boolean = false
    ): MaterialButton {
        // Parameters are passed positionally, so their order must match createDefaultButton's
        // signature.
        val buttonComponent = createDefaultButton(
            context,
            owner,
            button,
            iconFontManager,
            layoutXML,
            noInsets
        )
        configureButtonInteraction(context, owner, buttonComponent, button, null)
        configureOnEventListeners(buttonComponent, button, dataManagerProvider)
        return buttonComponent
    }

    /**
     * Sets a font icon with the standard highlight tint and its opacity40 disabled variant; a null
     * icon leaves any existing icon untouched.
     */
    private fun configureButtonIcon(
        context: Context,
        iconInfo: String?,
        buttonView: MaterialButton,
        iconFontManager: IconFontManager
    ) {
        // The state list is built on every call, including calls where iconInfo is null and
        // nothing is applied.
        val iconStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorIconHighlight),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorIconHighlight),
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
            )
        )
        // The drawable is sized to sizeIconRegular in pixels and spaced from the text by
        // spacing5Small.
        iconInfo?.let { icon ->
            val font = iconFontManager.getIconFontCode(icon)
            buttonView.icon = FontDrawable(
                context,
                font
            ).apply {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sizeIconRegular)
                )
            }
            buttonView.iconTint = iconStateList
            buttonView.iconPadding =
                context.resources.getDimensionPixelOffset(R.dimen.spacing5Small)
        }
    }

    /**
     * Creates and styles the default left-aligned, all-caps button with enabled and disabled
     * colour states, without attaching visibility or click handling.
     */
    private fun createDefaultButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        layoutXML: Int = -1,
        noInsets: Boolean = false
    ): MaterialButton {
        // Enabled text uses the default font colour; disabled uses that colour passed through
        // getColorWithAlpha with opacity40.
        val textState = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorFontDefault),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorFontDefault),
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
            )
        )
        val backgroundColor = ContextCompat.getColor(
            context,
            R.color.colorBgSecondaryMobile
        )
        val backgroundColorState = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                backgroundColor,
                ColorUtil.getColorWithAlpha(
                    backgroundColor,
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
            )
        )
        // A custom layoutXML takes precedence over noInsets; the inflated root must be a
        // MaterialButton or the cast throws ClassCastException.
        val buttonComponent = if (layoutXML != -1) {
            View.inflate(context, layoutXML, null)
        } else {
            if (noInsets) {
                View.inflate(context, R.layout.no_insets_button, null)
            } else {
                MaterialButton(context)
            }
        } as MaterialButton

        // The id comes from getResourceIdentifier with R.id.button_id passed as the second
        // argument, matching the dialog button.
        buttonComponent.id = context.getResourceIdentifier(button, R.id.button_id)

        // The icon is applied once from the current model value and again with each value mldIcon
        // emits.
        configureButtonIcon(context, button.icon, buttonComponent, iconFontManager)
        button.mldIcon.observe(owner) {
            configureButtonIcon(context, it, buttonComponent, iconFontManager)
        }

        // Text appearance is applied before the colour state list so the appearance cannot
        // overwrite the enabled and disabled text colours.
        buttonComponent.setTextAppearance(R.style.fontButtonDefault)
        buttonComponent.stateListAnimator = null
        buttonComponent.isAllCaps = true
        buttonComponent.ellipsize = TextUtils.TruncateAt.END
        buttonComponent.setSingleLine(true)
        buttonComponent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        buttonComponent.setTextColor(textState)
        buttonComponent.backgroundTintList = backgroundColorState
        buttonComponent.rippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rippleColor))

        // button text
        button.text?.let { text ->
            buttonComponent.text = text
            // The mldText observer is registered only when the model already has text at creation.
            button.mldText.observe(owner) {
                buttonComponent.text = it
            }
        } ?: run {
            // Without initial text the label follows the first title of the info text, upper-cased
            // with the default locale; null emissions leave the label unchanged.
            button.mldInfoIconTitleText.observe(owner) { text ->
                text?.let {
                    buttonComponent.text = text.title[0].uppercase(Locale.getDefault())
                }
            }
        }

        // Full width across defaultNrOfColumns from column 0, centred; callers such as
        // createPanelButton replace these params afterwards.
        buttonComponent.layoutParams = GridLayout.LayoutParams().also {
            it.height = GridLayout.LayoutParams.WRAP_CONTENT
            it.width = GridLayout.LayoutParams.MATCH_PARENT
            it.columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.defaultNrOfColumns),
                GridLayout.CENTER,
                1f
            )
        }
        return buttonComponent
    }

    /**
     * Block-link button with standard interaction and event listeners; the offline variant reuses
     * createBlockLinkButton but handles clicks differently.
     */
    private fun createBlockLinkButtonComponent(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): MaterialButton {
        val buttonComponent = createBlockLinkButton(
            context,
            owner,
            button,
            iconFontManager
        )
        configureButtonInteraction(context, owner, buttonComponent, button, null)
        configureOnEventListeners(buttonComponent, button, dataManagerProvider)
        return buttonComponent
    }

    /**
     * Styles a left-aligned, up-to-two-line link button whose look depends on whether its parent
     * is a workspace area.
     */
    private fun createBlockLinkButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager
    ): MaterialButton {
        // A parent of type AppFrameWorkspaceArea selects the outlined card style; every other
        // parent gets the plain task style.
        val isInBacklog = button.parent is AppFrameWorkspaceArea
        val stateListIcon: ColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorIconHighlightStrong),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(
                        context,
                        R.color.colorIconHighlightStrong
                    ), 0.4f
                )
            )
        )
        // Stroke colours are only used in the workspace-area branch, with a literal 0.4f factor
        // for the disabled border.
        val strokeColorList: ColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorBorderSecondary),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorBorderSecondary), 0.4f
                )
            )
        )
        // Always inflated from no_insets_button, so the layout's root must be a MaterialButton.
        val buttonComponent = View.inflate(context, R.layout.no_insets_button, null)
                as MaterialButton
        buttonComponent.id = context.getResourceIdentifier(button, R.id.button_id)
        button.icon?.let { icon ->
            val font = iconFontManager.getIconFontCode(icon)
            buttonComponent.icon =
                FontDrawable(context, font).apply {
                    this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (isInBacklog) {
                            // Icons are medium-sized inside a workspace area and regular-sized
                            // elsewhere.
                            context.resources.getDimension(
                                R.dimen.sizeIconMedium
                            )
                        } else {
                            context.resources.getDimension(
                                R.dimen.sizeIconRegular
                            )
                        }
                    )
                }
            buttonComponent.iconTint = stateListIcon
            buttonComponent.iconPadding =
                context.resources.getDimension(R.dimen.spacing5Small).toInt()
        }

        // Outside a workspace area only the start padding is changed; the other paddings are read
        // back so they keep the layout's values.
        if (!isInBacklog) {
            buttonComponent.setTextAppearance(R.style.fontButtonTaskText)
            buttonComponent.setPadding(
                context.resources.getDimension(R.dimen.spacing4Medium).toInt(),
                buttonComponent.paddingTop,
                buttonComponent.paddingRight,
                buttonComponent.paddingBottom
            )
        } else if (isInBacklog) {
            // The typeface is forced to normal after the title appearance is applied, overriding
            // any style the appearance sets.
            buttonComponent.setTextAppearance(R.style.fontButtonTaskTitle)
            buttonComponent.setTypeface(null, Typeface.NORMAL)
            buttonComponent.cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.radiusRegular)
            buttonComponent.strokeColor = strokeColorList
            buttonComponent.strokeWidth =
                context.resources.getDimensionPixelSize(R.dimen.widthBorderDefault)
            // New layout params are assigned before the margins below, because setMargins is
            // called on these params through a cast.
            buttonComponent.layoutParams = GridLayout.LayoutParams().also {
                it.height = GridLayout.LayoutParams.WRAP_CONTENT
                it.width = GridLayout.LayoutParams.MATCH_PARENT
            }
            buttonComponent.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.spacing4Medium),
                context.resources.getDimensionPixelSize(R.dimen.spacing5Regular),
                context.resources.getDimensionPixelSize(R.dimen.spacing4Medium),
                context.resources.getDimensionPixelSize(R.dimen.spacing5Regular)
            )
            (buttonComponent.layoutParams as GridLayout.LayoutParams).setMargins(
                context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular),
                context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular),
                context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular),
                context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
            )
        }
        // Settings below apply to both branches: minimum height, at most two lines ending in an
        // ellipsis, and no caps.
        buttonComponent.minHeight =
            context.resources.getDimension(R.dimen.heightSmall5).toInt()
        buttonComponent.ellipsize = TextUtils.TruncateAt.END
        buttonComponent.maxLines = 2
        buttonComponent.isAllCaps = false
        buttonComponent.stateListAnimator = null
        buttonComponent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // The background tint has no disabled entry, so the background colour stays the same when
        // the button is disabled.
        buttonComponent.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorBgSecondaryMobile)
            )
        buttonComponent.rippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.GREY))

        // button text
        button.text?.let { text ->
            buttonComponent.text = text
        } ?: run {
            // With no static text the label follows the first entry of the info text's text list,
            // not its title; button.text itself is not observed afterwards.
            button.mldInfoIconTitleText.observe(owner) { text ->
                buttonComponent.text = text!!.text[0]
            }
        }
        return buttonComponent
    }

    /**
     * Cancel buttons look like default buttons; their client-side close behaviour comes from
     * configureOnEventListeners.
     */
    private fun createDialogCancelButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): MaterialButton {
        return createDefaultButtonComponent(
            context,
            owner,
            button,
            iconFontManager,
            dataManagerProvider
        )
    }

    /**
     * Default no-insets button restyled with body text, a lighter ripple and a fixed background.
     */
    private fun createViewStateBackButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider
    ): MaterialButton {
        val buttonComponent = createDefaultButtonComponent(
            context,
            owner,
            button,
            iconFontManager,
            dataManagerProvider,
            noInsets = true
        )
        // Both states use the same background, so a disabled back button keeps its background and
        // only its text fades.
        val backgroundColorEnabled = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorBgSecondaryMobile),
                ContextCompat.getColor(context, R.color.colorBgSecondaryMobile)
            )
        )
        val textSateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.colorFontDefault),
                ColorUtil.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorFontDefault),
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
            )
        )
        // Applied before setTextColor so the appearance does not replace the text colour state
        // list.
        buttonComponent.setTextAppearance(R.style.fontTextDefault)
        buttonComponent.setTextColor(textSateList)
        buttonComponent.rippleColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorBg10))
        buttonComponent.backgroundTintList = backgroundColorEnabled
        return buttonComponent
    }

    /**
     * Offline block link: it gets the visibility and enable bindings but not
     * configureOnEventListeners, so the click handler below applies whatever events are
     * registered.
     */
    private fun createBlockLinkOfflineButton(
        context: Context,
        owner: LifecycleOwner,
        button: AppButton,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        connectionQuality: ConnectionQuality
    ): MaterialButton {
        val buttonComponent = createBlockLinkButton(
            context,
            owner,
            button,
            iconFontManager
        )
        configureButtonInteraction(context, owner, buttonComponent, button, null)
        // Every click goes to triggerServiceLink on the provider, not to the data manager's
        // onClick.
        buttonComponent.setOnClickListener {
            dataManagerProvider.triggerServiceLink(button)
        }
        // Runs on each connection status emission; it acts only when the status is OFFLINE and the
        // client had disabled this button.
        connectionQuality.mldStatus.observe(owner) { status ->
            if (status == ConnectionQuality.Status.OFFLINE && button.disabledByClient) {
                button.setEnabled(true)
                // Clearing the flag ensures later OFFLINE emissions do not call setEnabled(true)
                // again for the same button.
                button.disabledByClient = false
            }
        }
        return buttonComponent
    }

    /**
     * Resolves the theme's borderless selectable background and applies it, giving a circular
     * ripple outside the view bounds.
     */
    private fun addDefaultCircleRipple(view: View) {
        val outValue = TypedValue()
        // The final true resolves references, so resourceId holds the drawable resource rather
        // than an intermediate attribute.
        view.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
        view.setBackgroundResource(outValue.resourceId)
    }

}
