/*
 * Renders one data label from the state of a view model that is keyed by a uuid, choosing a layout
 * by the DataLabel subtype held in that state. CreateAppDataLabel collects the state, takes a test
 * id from the view model's dto and hands the label to CreateDataLabel, which dispatches to one
 * private composable per subtype. Labels whose dto parent is not an AppInnerFormBand also get
 * their status messages drawn underneath. Almost every text goes through CreateText, which applies
 * search-keyword highlighting, and labels flagged as subheaders are routed to CreateSubheader
 * instead. Default labels whose value is a phone number, mail address or hyperlink become tappable
 * and launch a matching activity.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.annotation.ColorRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.layout.utils.accessibilityReadText
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.domain.mapper.AppDataLabelModifier
import com.quavodex.ses.scspt.domain.mapper.DataLabel
import com.quavodex.ses.scspt.domain.mapper.extractAppDataLabelData
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.domain.model.toTextStyle
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.innerFormBand.extractIndex
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.model.getMobileTestId
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.SearchFilterUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.buildHighlightedText
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * Keeps no fields, so each composable draws only from the DataLabel or the arguments passed to it.
 * CreateAppDataLabel is the entry point that reads view-model state. CreateSubheader and
 * buildKpiLabelAnnotatedString are public, and CreateText is internal.
 */
class AppDataLabelComponent {

    /**
     * Draws nothing when displayValue is null. Otherwise it draws a full-width row with the bullet
     * glyph and then the value, which is indented by space_04 and highlighted against the model's
     * keyword.
     */
    @Composable
    private fun BulletDataLabel(modifier: Modifier, dataLabel: DataLabel.Bullet) {
        dataLabel.dataLabelModel.displayValue?.let {
            Row(
                modifier = modifier.fillMaxWidth()
            ) {
                BulletPoint()
                CreateText(
                    modifier = Modifier.testId(R.id.quavodex_bullet_text).padding(
                        start = dimensionResource(R.dimen.space_04)
                    ),
                    text = it,
                    textStyle = FontTextDefault(),
                    isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                    keyword = dataLabel.dataLabelModel.keyword,
                    maxLines = dataLabel.dataLabelModel.maxLines
                )
            }
        }
    }

    /**
     * clearAndSetSemantics removes the glyph's own text from the semantics tree, so a screen
     * reader does not read the bullet character. Only the properties that BulletPointRole sets
     * remain.
     */
    @Composable
    private fun BulletPoint() {
        Text(
            text = "•",
            modifier = Modifier
                .testId(R.id.quavodex_bullet_point)
                .clearAndSetSemantics(BulletPointRole),
            color = colorResource(R.color.brand_color_bulletColor),
            textAlign = TextAlign.Center,
            style = FontTextDefault()
        )
    }

    /**
     * modifier is the caller's layout modifier, and modifierWithId carries only the test id. Each
     * layout decides which of the two it applies.
     */
    @Composable
    private fun CreateDataLabel(
        modifier: Modifier,
        modifierWithId: Modifier,
        testId: String,
        dataLabel: DataLabel
    ) {
        // InfoMessage, and any subtype not listed in this when, draws nothing. Default receives
        // both modifiers, and InfoIconText receives the raw id string so it can build its own text
        // test id.
        when (dataLabel) {
            is DataLabel.InfoEmployee -> InfoEmployeeDataLabel(modifier, dataLabel)
            is DataLabel.InfoIconText -> InfoIconTextDataLabel(modifier, testId, dataLabel)
            is DataLabel.InfoMessage -> Unit
            is DataLabel.KpiLabel -> KpiDataLabel(modifier, dataLabel)
            is DataLabel.Default -> DefaultDataLabel(modifier, modifierWithId, dataLabel)
            is DataLabel.Bullet -> BulletDataLabel(modifier, dataLabel)
            is DataLabel.InfoIconTitleText -> InfoIconTitleTextDataLabel(
                modifierWithId,
                dataLabel
            )

            is DataLabel.TableColumnOutput -> TableColumnOutputDataLabel(
                modifierWithId,
                dataLabel
            )

            is DataLabel.TableColumnOutputAsField -> TableColumnOutputAsFieldDataLabel(
                modifierWithId,
                dataLabel
            )

            else -> Unit
        }
    }

    /**
     * Draws a font glyph that is padded at its end so that text placed after it does not touch it.
     * The glyph fills the row height so a centre alignment can take effect.
     */
    @Composable
    private fun CreateIcon(
        modifier: Modifier = Modifier,
        isHighlighted: Boolean,
        icon: String,
        iconColor: String? = null,
        testId: String? = null,
    ) {
        val context = LocalContext.current
        // iconColor is a string, which ColorUtil resolves against the current context. If it is
        // null, or if it resolves to null, the tint falls back to brand_color_grayLight70.
        val color = iconColor?.let {
            ColorUtil.resolveColor(context, it)
        }
        FontIcon(
            modifier = modifier
                .padding(end = dimensionResource(R.dimen.space_04))
                .fillMaxHeight(),
            iconName = icon,
            tint = color ?: colorResource(R.color.brand_color_grayLight70),
            size = dimensionResource(
                if (isHighlighted) R.dimen.size_05 else R.dimen.size_06
            ),
            testId = testId ?: icon
        )
    }

    /**
     * Stacks the label above the value. The caller's modifier, which is bottom padding in the
     * vertical layout, goes only on the label and only when a value follows it.
     */
    @Composable
    private fun CreateLabelOutputText(modifier: Modifier, dataLabel: DataLabel.Default) {
        val context = LocalContext.current
        val maxLines = dataLabel.dataLabelModel.maxLines
        val ellipseSize = dataLabel.dataLabelModel.ellipseSize

        // A null or blank label, such as "  ", is skipped entirely, so the value then stands
        // alone.
        dataLabel.dataLabelModel.label
            ?.takeIf { it.isNotBlank() }
            ?.let { labelText ->
                CreateText(
                    modifier = Modifier
                        .testId(R.id.quavodex_label)
                        .then(
                            if (dataLabel.dataLabelModel.displayValue.isNullOrEmpty()) {
                                // The check uses isNullOrEmpty while the value below is drawn
                                // whenever it is non-null. An empty value therefore still draws an
                                // empty Text, but the label gets no gap above it.
                                Modifier.padding(0.dp)
                            } else {
                                modifier
                            }
                        ),
                    text = labelText,
                    textStyle = FontCategoryLabel(),
                    isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                    keyword = dataLabel.dataLabelModel.keyword,
                    maxLines = maxLines,
                    truncateAtEnd = ellipseSize
                )
            }

        dataLabel.dataLabelModel.displayValue?.let { displayValue ->
            val clickAction = when {
                // The value is placed into the tel: or mailto: URI exactly as shown, so "+1 555
                // 0100" becomes "tel:+1 555 0100".
                dataLabel.isPhoneNumberValid -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$displayValue"))
                dataLabel.isMailValid -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$displayValue"))
                dataLabel.isHyperlink -> Intent(Intent.ACTION_VIEW, Uri.parse(displayValue))
                else -> null
            }

            // Without an intent the value gets a plain Modifier and no tap handling at all.
            val clickModifier = clickAction?.let { intent ->
                Modifier.pointerInput(Unit) {
                    detectTapGestures(onTap = {
                        try {
                            // startActivity uses the composition's context. When no installed app
                            // resolves the intent, the exception is swallowed and nothing visible
                            // happens.
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle this value; the tap is ignored.
                        }
                    })
                }
            } ?: Modifier

            CreateText(
                modifier = Modifier
                    .testId(
                        if (dataLabel.dataLabelModel.label?.isNotBlank() == true) {
                            R.id.quavodex_data_label_text
                        } else {
                            R.id.quavodex_label
                        }
                    )
                    .then(clickModifier),
                text = displayValue,
                textStyle = dataLabel.dataLabelModel.textStyle?.toTextStyle()
                    ?: FontTextDefault(),
                textColor = when {
                    // Phone and mail values are coloured colorPrimary. Hyperlinks keep the normal
                    // text colour and are marked by the underline that CreateText adds.
                    dataLabel.isPhoneNumberValid || dataLabel.isMailValid -> R.color.colorPrimary
                    else -> R.color.brand_color_textColor
                },
                isHyperlink = dataLabel.isHyperlink,
                isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                keyword = dataLabel.dataLabelModel.keyword,
                maxLines = maxLines,
                truncateAtEnd = ellipseSize
            )
        }
    }

    /**
     * Horizontal variant of CreateLabelOutputText. Label and value each get weight(1f), so they
     * split the row width evenly whatever their length, and the value is right-aligned in its
     * half.
     */
    @Composable
    private fun RowScope.CreateLabelOutputTextHorizontal(
        modifier: Modifier,
        dataLabel: DataLabel.Default
    ) {
        val context = LocalContext.current
        val maxLines = dataLabel.dataLabelModel.maxLines
        val ellipseSize = dataLabel.dataLabelModel.ellipseSize

        // Label handling matches the vertical form: it is skipped when blank, and the caller's
        // modifier is applied only when a value exists.
        dataLabel.dataLabelModel.label
            ?.takeIf { it.isNotBlank() }
            ?.let { labelText ->
                CreateText(
                    modifier = Modifier
                        .testId(R.id.quavodex_label)
                        .weight(1f)
                        .then(
                            if (dataLabel.dataLabelModel.displayValue.isNullOrEmpty()) {
                                Modifier.padding(0.dp)
                            } else {
                                modifier
                            }
                        ),
                    text = labelText,
                    textStyle = FontCategoryLabel(),
                    isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                    keyword = dataLabel.dataLabelModel.keyword,
                    maxLines = maxLines,
                    truncateAtEnd = ellipseSize
                )
            }

        // The intent choice and tap handling repeat the vertical form, with the same phone, then
        // mail, then hyperlink precedence.
        dataLabel.dataLabelModel.displayValue?.let { displayValue ->
            val clickAction = when {
                dataLabel.isPhoneNumberValid -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$displayValue"))
                dataLabel.isMailValid -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$displayValue"))
                dataLabel.isHyperlink -> Intent(Intent.ACTION_VIEW, Uri.parse(displayValue))
                else -> null
            }

            val clickModifier = clickAction?.let { intent ->
                Modifier.pointerInput(Unit) {
                    detectTapGestures(onTap = {
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app can handle this value; the tap is ignored.
                        }
                    })
                }
            } ?: Modifier

            // Unlike the vertical form, the value always uses quavodex_data_label_text, even when
            // no label sits beside it.
            CreateText(
                modifier = Modifier
                    .testId(R.id.quavodex_data_label_text)
                    .weight(1f)
                    .then(clickModifier),
                text = displayValue,
                textStyle = dataLabel.dataLabelModel.textStyle?.toTextStyle()
                    ?: FontTextDefault(),
                textColor = when {
                    dataLabel.isPhoneNumberValid || dataLabel.isMailValid -> R.color.colorPrimary
                    else -> R.color.brand_color_textColor
                },
                isHyperlink = dataLabel.isHyperlink,
                isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                keyword = dataLabel.dataLabelModel.keyword,
                maxLines = maxLines,
                truncateAtEnd = ellipseSize,
                textAlign = TextAlign.End
            )
        }
    }

    /**
     * Shared text renderer for every layout here. It picks an annotated or a plain string
     * depending on keyword matches, and styles both the same way. maxLines defaults to 1, so
     * callers that do not pass it get single-line, truncated text.
     */
    @Composable
    internal fun CreateText(
        modifier: Modifier,
        text: String,
        textStyle: TextStyle? = null,
        @ColorRes
        textColor: Int? = null,
        isHyperlink: Boolean = false,
        isHighlighted: Boolean,
        keyword: String? = null,
        textAlign: TextAlign? = null,
        maxLines: Int = 1,
        truncateAtEnd: TextOverflow = TextOverflow.Ellipsis,
    ) {
        // A null keyword gives an empty set, and so does a keyword that getMatchesRegex finds
        // nowhere in text. In both cases the plain branch below is used.
        val keywordList = keyword?.let {
            SearchFilterUtils.getMatchesRegex(it, text)
        } ?: emptySet()

        // The highlighted string is built only when at least one match exists, which avoids making
        // an AnnotatedString for ordinary text.
        val highlightedText = if (keywordList.isEmpty()) {
            null
        } else {
            buildHighlightedText(text, keywordList)
        }

        highlightedText?.let {
            // The two Text calls differ only in whether they receive an AnnotatedString or a
            // String. Any change to colour, decoration, overflow or style must be made in both.
            Text(
                text = it,
                modifier = modifier,
                color = textColor?.let { color -> colorResource(color) } ?: Color.Unspecified,
                textDecoration = if (isHyperlink) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
                textAlign = textAlign,
                overflow = truncateAtEnd,
                maxLines = maxLines,
                style = textStyle ?: if (isHighlighted) {
                    FontTextHighlight()
                } else {
                    FontTextDefault()
                }
            )
        } ?: run {
            Text(
                text = text,
                modifier = modifier,
                color = textColor?.let { color -> colorResource(color) } ?: Color.Unspecified,
                textDecoration = if (isHyperlink) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
                textAlign = textAlign,
                overflow = truncateAtEnd,
                maxLines = maxLines,
                style = textStyle ?: if (isHighlighted) {
                    FontTextHighlight()
                } else {
                    FontTextDefault()
                }
            )
        }
    }

    /**
     * Chooses among three layouts: a subheader, a label and value side by side, or a label stacked
     * above a value. The model's padding is applied around the latter two.
     */
    @Composable
    private fun DefaultDataLabel(
        modifier: Modifier,
        modifierWithId: Modifier,
        dataLabel: DataLabel.Default,
    ) {
        // The subheader flag is checked first, so isHorizontalArrangement has no effect on a
        // subheader.
        if (dataLabel.dataLabelModel.isSubheader) {
            CreateSubheader(
                modifier = modifier,
                rightLabel = dataLabel.dataLabelModel.displayValue,
                leftLabel = dataLabel.dataLabelModel.label,
                rightLabelColor = dataLabel.dataLabelModel.textColor,
                isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                keyword = dataLabel.dataLabelModel.keyword
            )
        } else {
            if (dataLabel.dataLabelModel.isHorizontalArrangement) {
                // spacedBy(space_08) places the gap between label and value only when both are
                // drawn.
                Row(
                    modifier = modifierWithId
                        .fillMaxWidth()
                        .applyPadding(dataLabel.dataLabelModel.padding),
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.space_08)
                    ),
                ) {
                    // A bare Modifier is passed, so in a row the label gets no extra padding
                    // beyond the arrangement gap.
                    CreateLabelOutputTextHorizontal(
                        modifier = Modifier,
                        dataLabel = dataLabel
                    )
                }
            } else {
                Column(
                    modifier = modifierWithId
                        .fillMaxWidth()
                        .applyPadding(dataLabel.dataLabelModel.padding),
                ) {
                    // The bottom space_04 padding becomes the gap between the label and the value
                    // beneath it.
                    CreateLabelOutputText(
                        modifier = Modifier
                            .padding(
                                bottom = dimensionResource(R.dimen.space_04)
                            ),
                        dataLabel = dataLabel
                    )
                }
            }
        }
    }

    /**
     * Wraps the nested element in a single accessibility node. The spoken text is built lazily
     * from that element, and the descendants are handled by the CLEAR strategy.
     */
    @Composable
    private fun InfoEmployeeDataLabel(modifier: Modifier, dataLabel: DataLabel.InfoEmployee) {
        val context = LocalContext.current

        Box(
            modifier = modifier.accessibilityElement2(
                { (dataLabel.element as? DAppInfoEmployee)?.accessibilityReadText(context).orEmpty() },
                DescendantsStrategy.CLEAR
            )
        ) {
            // A null element leaves the Box empty, while the Box still carries the accessibility
            // modifier.
            dataLabel.element?.asComposable(modifier)
        }
    }

    /**
     * Draws an icon followed by text in one row. When the model is flagged as a subheader, it
     * delegates to CreateSubheader, passing the icon and its colour along.
     */
    @Composable
    private fun InfoIconTextDataLabel(
        modifier: Modifier,
        testId: String,
        dataLabel: DataLabel.InfoIconText
    ) {
        if (dataLabel.dataLabelModel.isSubheader) {

            CreateSubheader(
                modifier = modifier,
                rightLabel = dataLabel.text,
                leftLabel = dataLabel.dataLabelModel.label,
                rightLabelColor = dataLabel.dataLabelModel.textColor,
                icon = dataLabel.icon,
                iconColor = dataLabel.iconColor,
                isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                keyword = dataLabel.dataLabelModel.keyword
            )

        } else {

            Row(
                modifier = modifier.fillMaxWidth()
            ) {

                // The literal "NO_ICON" is treated the same as a null icon, so no glyph is drawn
                // and no space is reserved for it.
                dataLabel.icon
                    ?.takeIf { it != "NO_ICON" }
                    ?.let { iconName ->
                        CreateIcon(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                            icon = iconName,
                            iconColor = dataLabel.iconColor
                        )
                    }

                // Blank text is skipped, so an icon can appear alone in the row.
                dataLabel.text
                    ?.takeIf { it.isNotBlank() }
                    ?.let { displayText ->
                        CreateText(
                            modifier = Modifier.testTextIconMergedId(testId, dataLabel.icon),
                            text = displayText,
                            isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                            keyword = dataLabel.dataLabelModel.keyword,
                            maxLines = dataLabel.dataLabelModel.maxLines
                        )
                    }
            }
        }
    }

    /**
     * Stacks an optional icon-and-title row above an optional body text, both centred vertically
     * within an optional minimum height.
     */
    @Composable
    private fun InfoIconTitleTextDataLabel(
        modifier: Modifier,
        dataLabel: DataLabel.InfoIconTitleText
    ) {
        // minSize holds a dimension resource id
        val minHeightModifier = Modifier
            .defaultMinSize(
                minHeight = dataLabel.dataLabelModel.minSize
                    ?.let { dimensionResource(it.toInt()) }
                    ?: 0.dp
            )

        Column(
            modifier = minHeightModifier,
            verticalArrangement = Arrangement.Center
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is drawn only inside the title branch, so an icon with a blank or null
                // title is never shown. It takes its colour from iconColorAny.
                dataLabel.title?.takeIf { it.isNotBlank() }?.let { titleText ->
                    dataLabel.icon?.let { iconName ->
                        CreateIcon(
                            isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                            icon = iconName,
                            iconColor = dataLabel.iconColorAny
                        )
                    }
                    // The title relies on CreateText's default maxLines of 1. The body below uses
                    // the model's maxLines.
                    CreateText(
                        modifier = modifier,
                        text = titleText,
                        textStyle = dataLabel.dataLabelModel.titleStyle?.toTextStyle(),
                        isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                        keyword = dataLabel.dataLabelModel.keyword,
                    )
                }
            }

            // The caller's modifier is applied to each text separately, not to the column that
            // holds them.
            dataLabel.text?.takeIf { it.isNotBlank() }?.let { mainText ->
                CreateText(
                    modifier = modifier,
                    text = mainText,
                    textStyle = dataLabel.dataLabelModel.textStyle?.toTextStyle(),
                    isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                    keyword = dataLabel.dataLabelModel.keyword,
                    maxLines = dataLabel.dataLabelModel.maxLines,
                )
            }
        }
    }

    /**
     * Only TYPE2 draws a KPI value, then a small gap, then the label, all aligned to their bottom
     * edge.
     */
    @Composable
    private fun KpiDataLabel(modifier: Modifier, dataLabel: DataLabel.KpiLabel) {
        when (dataLabel.type) {
            InfoKPILAbelColumnsUIModel.Type.TYPE1 -> {
                Text(text = "Under construction")
            }

            InfoKPILAbelColumnsUIModel.Type.TYPE2 -> {
                Row(
                    modifier = modifier
                        .padding(
                            top = dimensionResource(R.dimen.space_06)
                        ),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The modifier must carry KPI data. Because the cast uses as, any other result
                    // from extractAppDataLabelData throws a ClassCastException during composition.
                    val kpiData = modifier.extractAppDataLabelData() as AppDataLabelModifier.Data.KPI

                    // The split form is used only when the KPI style flag is on and the text
                    // contains a slash. Otherwise the text is drawn as is.
                    dataLabel.text?.let { text ->
                        if (kpiData.kpiStyle && text.contains("/")) {
                            // Text without a "/" is shown plain; any parts after the second "/"
                            // are dropped.
                            val (mainValue, subValue) = text.split("/")
                            // For example, "12/10" splits into mainValue "12" and subValue "10",
                            // which buildKpiLabelAnnotatedString turns back into "12/10" with the
                            // 12 coloured red.
                            val kpiType = buildKpiLabelAnnotatedString(mainValue, subValue)
                            Text(
                                text = kpiType,
                                modifier = modifier.testId(R.id.quavodex_label),
                                color = dataLabel.dataLabelModel.textColor?.let {
                                    colorResource(it)
                                } ?: Color.Unspecified,
                                style = FontTitleRegular(),
                            )
                        } else {
                            // The plain form ignores the model's textColor and keeps the style's
                            // default colour.
                            Text(
                                text = text,
                                modifier = modifier.testId(R.id.quavodex_label),
                                style = FontTitleRegular()
                            )
                        }
                    }
                    // The Spacer has no size of its own. Horizontal padding of space_03 on each
                    // side gives it a width of twice space_03.
                    Spacer(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.space_03)
                        )
                    )
                    // The label follows the value in the smaller FontSmallDetail style and is
                    // dropped when null.
                    dataLabel.dataLabelModel.label?.let { text ->
                        Text(
                            text = text,
                            style = FontSmallDetail()
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Rebuilds "main/sub" and colours the main part with error_red when it is a larger whole
     * number than the sub part. For example, "12/10" shows 12 in red and "8/10" stays plain.
     */
    @Composable
    fun buildKpiLabelAnnotatedString(mainValue: String, subValue: String): AnnotatedString =
        buildAnnotatedString {
            // Both parts must parse with toIntOrNull. For example, "8.5/10" or "12 /10" fails the
            // check and falls through to the plain append, with no red.
            listOf(mainValue, subValue).map { it.toIntOrNull() }.takeIf { results ->
                results.all { it != null }
            }?.filterNotNull()?.let { (main, sub) ->
                if (main > sub) {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.error_red),
                        )
                    ) {
                        append(mainValue)
                    }
                } else {
                    append(mainValue)
                }
            } ?: run {
                append(mainValue)
            }

            // The slash and the sub part are always appended unstyled, whichever branch ran.
            append("/")
            append(subValue)
        }

    /**
     * Shows the label and value inside a read-only TextField, so the value looks like a form input
     * that cannot be edited. onValueChange ignores every change.
     */
    @Composable
    private fun TableColumnOutputAsFieldDataLabel(
        modifier: Modifier,
        dataLabel: DataLabel.TableColumnOutputAsField,
    ) {
        val focusManager = LocalFocusManager.current
        // A null value or label is shown as an empty string.
        TextField(
            value = (dataLabel.dataLabelModel.displayValue ?: ""),
            onValueChange = { },
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen.space_05),
                    bottom = dimensionResource(R.dimen.space_05)
                )
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Focus is dropped as soon as the field gains it, so tapping the field
                        // never leaves it focused.
                        focusManager.clearFocus()
                    }
                },
            readOnly = true,
            label = {
                Text(text = dataLabel.dataLabelModel.label ?: "")
            },
            colors = AppInputCommons.appInputComponentColors(enabled = false),
        )
    }

    /**
     * Stacks a label above a value. The model's padding replaces the default vertical padding of
     * space_05 at top and bottom, rather than adding to it.
     */
    @Composable
    private fun TableColumnOutputDataLabel(
        modifier: Modifier,
        dataLabel: DataLabel.TableColumnOutput
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .then(
                    dataLabel.dataLabelModel.padding?.let { Modifier.applyPadding(it) }
                        ?: Modifier.padding(
                            top = dimensionResource(R.dimen.space_05),
                            bottom = dimensionResource(R.dimen.space_05)
                        )
                )
        ) {
            // Each part is dropped when null, and both parts use CreateText's single-line default.
            dataLabel.dataLabelModel.label?.let {
                CreateText(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.space_04))
                        .testId(R.id.quavodex_label),
                    text = it,
                    textStyle = FontCategoryLabel(),
                    isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                    keyword = dataLabel.dataLabelModel.keyword
                )
            }
            dataLabel.dataLabelModel.displayValue?.let {
                CreateText(
                    modifier = Modifier.testId(R.id.quavodex_data_label_text),
                    text = it,
                    textStyle = FontTextDefault(),
                    isHighlighted = dataLabel.dataLabelModel.isHighlighted,
                    keyword = dataLabel.dataLabelModel.keyword
                )
            }
        }
    }

    @Composable
    fun Modifier.testTextIconMergedId(testId: String, icon: String?): Modifier = this

    /**
     * Entry point. The view model is looked up with uuid as its key, so each label uuid gets its
     * own instance from the factory supplied by LocalViewModelProviderFactory. Recomposition
     * follows every emission of its state flow.
     */
    @Composable
    fun CreateAppDataLabel(
        modifier: Modifier,
        uuid: String,
        viewModel: AppDataLabelViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        )
    ) {
        val state by viewModel.state.collectAsState()
        // A dto with no mobile test id falls back to "editText_id", so several such labels share
        // that id.
        val id = viewModel.dto.getMobileTestId() ?: "editText_id"
        // The dto's parent decides whether status messages are drawn. Inside an AppInnerFormBand
        // only the label itself is shown.
        val appInnerFormBand = viewModel.dto.parent as? AppInnerFormBand

        when {
            // In both branches modifierWithId is built from a fresh Modifier rather than from
            // modifier, so the id never carries the caller's layout modifiers.
            appInnerFormBand != null -> {
                CreateDataLabel(
                    modifier = modifier,
                    modifierWithId = Modifier.testId(id),
                    testId = id,
                    dataLabel = state
                )
            }

            else -> Column {
                CreateDataLabel(
                    modifier = modifier,
                    modifierWithId = Modifier.testId(id),
                    testId = id,
                    dataLabel = state
                )
                // Status messages are attached below the label, after a top gap of space_05, only
                // when at least one message exists.
                if (state.statusMessageSupport.statusMessages.isNotEmpty()) {
                    AppStatusMessageComponent.attach(
                        support = state.statusMessageSupport,
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.space_05)
                        ),
                    )
                }
            }
        }
    }

    /**
     * Draws a row with an optional icon and a single-line left label, then the right label below
     * it on its own indented row. The left-label row is announced to accessibility as one element.
     */
    @Composable
    fun CreateSubheader(
        modifier: Modifier,
        rightLabel: String?,
        leftLabel: String?,
        @ColorRes
        rightLabelColor: Int?,
        icon: String? = null,
        iconColor: String? = null,
        isHighlighted: Boolean,
        keyword: String?
    ) {
        val context = LocalContext.current
        // remember has no keys, so the index is read from the modifier only on the first
        // composition and is kept even if later modifiers carry a different index.
        val index = remember { modifier.extractIndex() }

        BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
            Column {
                Row(
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        leftLabel?.let {
                            // The index is zero-based, so it is shifted to one-based for the
                            // spoken position. For example, index 0 is announced as 1.
                            contentDescription = context.getString(
                                R.string.quavodex_accessibility_data_label_toggle_row_description,
                                it,
                                index + 1
                            )
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (icon != null) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier.padding(
                                end = dimensionResource(R.dimen.space_04)
                            )
                        ) {
                            CreateIcon(
                                isHighlighted = isHighlighted,
                                icon = icon,
                                iconColor = iconColor
                            )
                        }
                    }
                    // weight(1f) lets the label column take the width left after the icon, and
                    // space_02 end padding keeps the truncated text off the edge.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                bottom = dimensionResource(R.dimen.space_01)
                            )
                    ) {
                        leftLabel?.let {
                            CreateText(
                                modifier = Modifier.padding(
                                    end = dimensionResource(R.dimen.space_02)
                                ),
                                textStyle = FontCategoryLabel(),
                                text = it,
                                isHighlighted = isHighlighted,
                                keyword = keyword,
                                maxLines = 1
                            )
                        }
                    }
                }
                // A null right label drops the whole second row. Its text colour comes from
                // rightLabelColor, and when that is null the text keeps the style's colour.
                rightLabel?.let {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.space_05),
                                bottom = dimensionResource(R.dimen.space_05)
                            )
                            .testId(R.id.quavodex_data_label_toggle_text)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CreateText(
                            modifier = Modifier.testId(R.id.quavodex_data_label_text),
                            textStyle = FontTextDefault(),
                            text = it,
                            textColor = rightLabelColor,
                            isHighlighted = isHighlighted,
                            keyword = keyword
                        )
                    }
                }
            }
        }
    }
}
