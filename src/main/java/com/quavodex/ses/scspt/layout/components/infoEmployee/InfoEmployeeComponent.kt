/*
 * Renders one employee entry in Jetpack Compose, choosing among several layouts from the state of
 * InfoEmployeeViewModel. CreateInfoEmployee collects that state and routes it to one of these
 * layouts: a floating daily-calendar badge, a bordered profile-screen row, a full-width
 * search-select header, or a table row of four, eight or twelve columns, the last chosen from an
 * integer resource. All layouts draw their text through CreateText, which ellipsizes and
 * highlights keyword matches. All but the badge draw the picture through CreateImage, which adds
 * an optional warning border and status badge. Only the profile-screen row sends anything back,
 * calling viewModel.onClick when tapped.
 */
package com.quavodex.ses.scspt.layout.components.infoEmployee

import com.quavodex.ses.scspt.domain.model.ImageSource
import com.quavodex.ses.scspt.domain.model.ImageModel
import com.quavodex.ses.scspt.layout.utils.ImageContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column as ScsptColumn
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.infoEmployee.InfoEmployeeUIModel
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.render
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.layout.utils.accessibilityText
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.SearchFilterUtils
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.buildHighlightedText
import com.quavodex.ses.scspt.ui.compose.iconResource

/**
 * Entry point for the component. collectAsState turns the view model's StateFlow into Compose
 * state, so each new value recomposes and re-runs the layout choice. The when tests its flags in a
 * fixed order and the first true one wins: a state with both isDailyCalendar and
 * isPlacedInProfileScreen set gets the floating badge. When no caller passes a view model, one is
 * obtained through the factory held in LocalViewModelProviderFactory.
 */
@Composable
fun CreateInfoEmployee(
    modifier: Modifier = Modifier,
    viewModel: InfoEmployeeViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
) {
    val state by viewModel.state.collectAsState()
    state.render {
        when {
            state.isDailyCalendar -> {
                // Only this branch forwards the caller's modifier; every other layout ignores it.
                CreateFloatingInfoEmployee(modifier, state)
            }

            state.isFourColumnsTable -> {
                CreateTableInfoEmployee4Columns(state)
            }

            state.isPlacedInProfileScreen -> {
                // The click handler is built here, with enabled tied to state.isEnabled, so a
                // disabled state renders the same row but ignores taps. The row applies it to its
                // inner padded row, so the tappable area sits inside the outer border and bottom
                // gap.
                CreateRowFormTableInfoEmployee(
                    state,
                    modifier = Modifier.clickable(enabled = state.isEnabled) { viewModel.onClick() })
            }

            state.isSearchSelectVariant -> {
                CreateInfoEmployeeHeader(state)
            }

            else -> {
                // Fallback for plain list entries: the column count comes from resources rather
                // than from the state.
                CreateInfoEmployeeDataLabel(state)
            }
        }
    }
}

@Composable
private fun CreateInfoEmployeeDataLabel(model: InfoEmployeeUIModel) {
    // tableType is an integer resource, so it can differ per resource configuration. A value equal
    // to ScsptColumn.EIGHT or ScsptColumn.TWELVE picks that layout; any other value, four
    // included, falls through to the four-column row.
    if (integerResource(R.integer.tableType) == ScsptColumn.EIGHT.value) {
        CreateTableInfoEmployee8Columns(model)
    } else if (integerResource(R.integer.tableType) == ScsptColumn.TWELVE.value) {
        CreateTableInfoEmployee12Columns(model)
    } else {
        CreateTableInfoEmployee4Columns(model)
    }
}

/**
 * Header for the search-select variant: a full-width strip with a cp56 image and up to two lines
 * each of title and department, without keyword highlighting.
 */
@Composable
private fun CreateInfoEmployeeHeader(model: InfoEmployeeUIModel) {
    val density = LocalDensity.current.density
    val conditionalHorizontalParentPadding = dimensionResource(R.dimen.cp32)
    // Negative on purpose: the same value shrinks the measuring constraints, lowers the reported
    // height and places the content above its slot.
    val forcedTopPadding = -dimensionResource(R.dimen.cp48)
    // Widens the header over the parent's horizontal padding and takes the top padding off its height
    val modifier = if (!model.isWithoutParentPadding) {
        // Worked example with assumed pixel values: if cp48 rounds to 144 px, cp32 to 96 px and
        // the parent allows 1080 px of width, the content is measured with max width 96 * 2 + 1080
        // = 1272 px and a max height 144 px lower. It is placed at y = -144 and reports its height
        // minus 144, so whatever follows it moves up by that amount.
        Modifier.layout { measurable, constraints ->
            val topPadding = forcedTopPadding.roundToPx()
            val offsetConstraints = constraints.offset(vertical = topPadding)
            val placeable = measurable.measure(
                offsetConstraints.copy(maxWidth = conditionalHorizontalParentPadding.roundToPx() * 2 + constraints.maxWidth)
            )
            // The reported width can exceed the parent's max width; Compose then coerces the size
            // to the constraints and centers the wider content, which is what lets it reach cp32
            // past each side.
            layout(placeable.width, placeable.height + topPadding) {
                placeable.place(0, topPadding)
            }
        }
    } else {
        Modifier
    }
    Column(modifier = modifier) {
        // The background fills the whole row width, while the cp32 start and end padding match the
        // amount the layout above widens each side.
        val rowModifier = Modifier
            .testId("employee")
            .fillMaxWidth()
            .background(colorResource(R.color.infoEmployeeSingleBackgroundColor))
            .padding(start = conditionalHorizontalParentPadding, end = conditionalHorizontalParentPadding)
            .accessibilityMergeDescendants()
        // LocalDensity's density is pixels per dp, so on any screen above 1x the image is stacked
        // above the texts; only at density 1 or less do they sit side by side.
        if (density > 1f) {
            Column(modifier = rowModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                // align exists only inside a Column or Row scope, so the modifier for
                // HeaderContent's text column is built here. In this column the texts hug the
                // start edge while the image stays centered by the column's horizontal alignment.
                HeaderContent(modifier = Modifier.align(Alignment.Start), model = model)
            }
        } else {
            Row(modifier = rowModifier) {
                // In the row the text column is centered vertically and gets another cp32 on each
                // side on top of the row's own padding.
                HeaderContent(
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .padding(start = conditionalHorizontalParentPadding, end = conditionalHorizontalParentPadding),
                    model = model
                )
            }
        }
    }

}

/**
 * Emits two siblings, the image and a text column, straight into the caller's Column or Row, so
 * whether they stack or sit side by side is decided there. The image is cp56 with cp16 above and
 * below. Title and department each take up to two lines and skip highlighting because no keyword
 * is passed; a null title or department leaves that line out.
 */
@Composable
private fun HeaderContent(modifier: Modifier, model: InfoEmployeeUIModel) {
    val padding = dimensionResource(R.dimen.cp16)
    CreateImage(modifier = Modifier.padding(0.dp, padding, 0.dp, padding), model = model, imageSize = R.dimen.cp56)
    Column(modifier = modifier) {
        model.title?.let { title ->
            CreateText(modifier = Modifier.testId(R.id.infoEmployeeFourColumnsFullName), text = title, textStyle = FontTitleRegular(), textColor = null, isHighlighted = false, keyword = null, maxLines = 2)
        }

        model.departmentLabel?.let { departmentLabel ->
            CreateText(modifier = Modifier.testId(R.id.infoEmployeeImageFilePosition), text = departmentLabel, textStyle = FontCategoryLabel(), textColor = null, isHighlighted = false, keyword = null, maxLines = 2)
        }
    }
}

/**
 * Fixed-height badge for the daily calendar: titleDailyCalendar and an optional icon in a row
 * spaced cp12 apart. The bottom padding grows from cp20 to cp24 when an icon is present. Text
 * weight and color come from the model rather than the shared defaults.
 */
@Composable
private fun CreateFloatingInfoEmployee(modifier: Modifier, model: InfoEmployeeUIModel) {
    Box(
        Modifier
            .requiredHeight(dimensionResource(R.dimen.infoEmployeeFloatingHeight))
            .background(colorResource(R.color.infoEmployeeFloatingBackgroundColor))
            .applyPadding(
                SpacingModel(
                    start = R.dimen.cp20,
                    end = R.dimen.cp20,
                    top = R.dimen.cp20,
                    bottom = if (model.icon != null) R.dimen.cp24 else R.dimen.cp20
                )
            )
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.cp12)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            model.titleDailyCalendar?.let { titleDailyCalendar ->
                CreateText(
                    modifier.testId("infoEmployeeFloatingName"),
                    text = titleDailyCalendar,
                    textStyle = FontCategoryLabel(model.fontWeight),
                    textColor = model.textColor
                )
            }

            // The icon's code is the name handed to iconResource, drawn at the model's size
            // resource and tinted with its color resource; with no icon or no code nothing is
            // drawn.
            model.icon?.code?.let { icon ->
                Icon(
                    iconResource(icon, dimensionResource(model.icon!!.size)),
                    contentDescription = "",
                    tint = colorResource(model.icon!!.color)
                )
            }
        }
    }
}

/**
 * Four-column row: image on the left, texts beside it. The font scale decides between a stacked
 * layout and a layout with title and warning on one line.
 */
@Composable
private fun CreateTableInfoEmployee4Columns(model: InfoEmployeeUIModel) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        CreateImage(
            modifier = Modifier.testId(R.id.infoEmployee4ColumnsImageFile)
                .padding(top = dimensionResource(R.dimen.cp24), end = dimensionResource(R.dimen.cp20), bottom = dimensionResource(R.dimen.cp24))
                .accessibilityInvisibleToUser(),
            model = model,
            imageAlignment = Alignment.Center
        )
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            // When getFontScale is above 1f the texts stack: a two-line title, the warning only if
            // it is not blank, then a two-line department.
            if (LocalContext.current.getFontScale > 1f) {
                model.title?.let { title ->
                    Title(Modifier, title, model, maxLines = 2)
                }

                model.warningMessage?.let { warningMessage ->
                    if (warningMessage.isNotBlank()) {
                        WarningMessage(Modifier, warningMessage, model)
                    }
                }

                model.departmentLabel?.let { departmentLabel ->
                    Department(Modifier, departmentLabel, model, maxLines = 2)
                }
            } else {
                // BoxWithConstraints exposes maxWidth so the warning's width can be capped against
                // it.
                BoxWithConstraints(modifier = Modifier.fillMaxWidth().testId(R.id.tableInformationContent)) {
                    Row {
                        // The title is weighted, so the Row measures the unweighted warning first
                        // and gives the title whatever width is left.
                        model.title?.let { title ->
                            Title(
                                Modifier.weight(1f)
                                    .defaultMinSize(minWidth = dimensionResource(R.dimen.infoEmployeeTextMinWidth))
                                    .wrapContentWidth(Alignment.Start)
                                    .padding(end = dimensionResource(R.dimen.cp20)),
                                title,
                                model
                            )
                        }
                        // The warning may take at most the box width minus
                        // infoEmployeeTextMinWidth, which leaves the title at least that much.
                        // Example: a 300 dp box and a 120 dp minimum cap the warning at 180 dp,
                        // and a shorter warning takes only its own width.
                        model.warningMessage?.let { errorMsg ->
                            WarningMessage(
                                Modifier.requiredWidthIn(0.dp, this@BoxWithConstraints.maxWidth - dimensionResource(R.dimen.infoEmployeeTextMinWidth))
                                    .wrapContentWidth(Alignment.End),
                                errorMsg,
                                model
                            )
                        }
                    }
                }

                // In this branch the department keeps model.departmentLabelLine as its line limit.
                model.departmentLabel?.let { departmentLabel ->
                    Department(Modifier.defaultMinSize(minWidth = dimensionResource(R.dimen.infoEmployeeTextMinWidth)), departmentLabel, model)
                }
            }
        }
    }
}

/**
 * Single-line warning text. It and the two wrappers below pass the model's keyword, so search
 * matches are highlighted in every column.
 */
@Composable
private fun WarningMessage(modifier: Modifier, text: String, model: InfoEmployeeUIModel) =
    CreateText(
        modifier = modifier.testId(R.id.infoEmployeeFourColumnsValidFrom),
        text = text,
        textStyle = FontCategoryLabel(),
        textColor = null,
        isHighlighted = model.isHighlightedSearch,
        keyword = model.keyword
    )

/**
 * Title in the highlight font, one line unless the caller asks for more.
 */
@Composable
private fun Title(modifier: Modifier, text: String, model: InfoEmployeeUIModel, maxLines: Int = 1) =
    CreateText(
        text = text,
        modifier = modifier.testId(R.id.infoEmployeeFourColumnsFullName),
        textStyle = FontTextHighlight(),
        textColor = null,
        isHighlighted = model.isHighlightedSearch,
        keyword = model.keyword,
        maxLines = maxLines
    )

/**
 * Department label whose default line limit comes from model.departmentLabelLine.
 */
@Composable
private fun Department(modifier: Modifier, text: String, model: InfoEmployeeUIModel, maxLines: Int = model.departmentLabelLine) {
    CreateText(
        text = text,
        modifier = modifier.testId(R.id.infoEmployeeImageFilePosition),
        textStyle = FontCategoryLabel(),
        textColor = null,
        isHighlighted = model.isHighlightedSearch,
        keyword = model.keyword,
        maxLines = maxLines
    )
}

/**
 * Eight-column row split into two equal halves by weight 0.5: image and title on the left,
 * department and warning on the right.
 */
@Composable
private fun CreateTableInfoEmployee8Columns(model: InfoEmployeeUIModel) {
    Row(modifier = Modifier.wrapContentHeight().fillMaxWidth().accessibilityMergeDescendants()) {
        Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically) {
            CreateImage(
                modifier = Modifier.testId(R.id.infoEmployee8ColumnsImgFile)
                    .padding(top = dimensionResource(R.dimen.cp24), end = dimensionResource(R.dimen.cp20), bottom = dimensionResource(R.dimen.cp24))
                    .accessibilityInvisibleToUser(),
                model = model
            )

            model.title?.let { title ->
                CreateText(modifier = Modifier.testId(R.id.infoEmployeeFourColumnsFullName).padding(end = dimensionResource(R.dimen.infoEmployeeContentPadding)), text = title, textStyle = FontTextHighlight(), textColor = null, isHighlighted = model.isHighlightedSearch, keyword = model.keyword)
            }
        }

        // Same width rule as the four-column row, measured against this half: the department is
        // weighted, and the warning is capped at the half's width minus infoEmployeeTextMinWidth.
        BoxWithConstraints(modifier = Modifier.testId(R.id.tableInformationContent).align(Alignment.CenterVertically).weight(0.5f)) {
            Row {
                model.departmentLabel?.let { departmentLabel ->
                    CreateText(
                        modifier = Modifier.testId(R.id.infoEmployeeImageFilePosition)
                            .weight(1f)
                            .defaultMinSize(minWidth = dimensionResource(R.dimen.infoEmployeeTextMinWidth))
                            .wrapContentWidth(Alignment.Start)
                            .padding(end = dimensionResource(R.dimen.infoEmployeeContentPadding)),
                        text = departmentLabel, textStyle = FontCategoryLabel(), textColor = null, isHighlighted = model.isHighlightedSearch, keyword = model.keyword, maxLines = model.departmentLabelLine
                    )
                }

                model.warningMessage?.let { warningMessage ->
                    CreateText(
                        modifier = Modifier.testId(R.id.infoEmployeeFourColumnsValidFrom)
                            .requiredWidthIn(0.dp, this@BoxWithConstraints.maxWidth - dimensionResource(R.dimen.infoEmployeeTextMinWidth))
                            .wrapContentWidth(Alignment.End),
                        text = warningMessage, textStyle = FontCategoryLabel(), textColor = null, isHighlighted = model.isHighlightedSearch, keyword = model.keyword
                    )
                }
            }
        }
    }
}

/**
 * Twelve-column row laid out with ConstraintLayout and two vertical guidelines at 50% and 75% of
 * the width. Example: at 800 dp wide the title ends at 400 dp, the department sits between 400 and
 * 600 dp and the warning starts at 600 dp.
 */
@Composable
private fun CreateTableInfoEmployee12Columns(model: InfoEmployeeUIModel) {
    ConstraintLayout(modifier = Modifier.wrapContentHeight().fillMaxWidth().background(colorResource(R.color.infoEmployeeSingleBackgroundColor))) {
        val halfGuideline = createGuidelineFromStart(0.5f)
        val threeQuarterGuideline = createGuidelineFromStart(0.75f)
        val (imageRef, titleRef, departmentRef, warningRef) = createRefs()

        CreateImage(
            modifier = Modifier.testId(R.id.infoEmployee8ColumnsImgFile)
                .padding(top = dimensionResource(R.dimen.cp24), end = dimensionResource(R.dimen.cp20), bottom = dimensionResource(R.dimen.cp24))
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    // The image is centered vertically on the title rather than on the parent.
                    centerVerticallyTo(titleRef)
                }
                .accessibilityInvisibleToUser(),
            model = model
        )
        model.title?.let { title ->
            CreateText(
                modifier = Modifier.testId(R.id.infoEmployeeFourColumnsFullName)
                    .padding(end = dimensionResource(R.dimen.infoEmployeeContentPadding))
                    .constrainAs(titleRef) {
                        start.linkTo(imageRef.end)
                        // The title spans from the image's end to the half guideline, up to two
                        // lines.
                        end.linkTo(halfGuideline)
                    },
                text = title, textStyle = FontTextHighlight(), textColor = null, isHighlighted = model.isHighlightedSearch, keyword = model.keyword, maxLines = 2
            )
        }
        model.departmentLabel?.let { departmentLabel ->
            CreateText(
                modifier = Modifier.testId(R.id.infoEmployeeImageFilePosition)
                    .padding(end = dimensionResource(R.dimen.infoEmployeeContentPadding))
                    .constrainAs(departmentRef) {
                        start.linkTo(halfGuideline)
                        end.linkTo(threeQuarterGuideline)
                    },
                text = departmentLabel, textStyle = FontCategoryLabel(), textColor = null, isHighlighted = model.isHighlightedSearch, keyword = model.keyword, maxLines = model.departmentLabelLine
            )
        }
        model.warningMessage?.let { errorMsg ->
            CreateText(
                modifier = Modifier.testId(R.id.infoEmployeeFourColumnsValidFrom)
                    .constrainAs(warningRef) {
                        // The warning has only a start link, so it runs from the three-quarter
                        // guideline at its own width.
                        start.linkTo(threeQuarterGuideline)
                    },
                text = errorMsg, textStyle = FontCategoryLabel(), textColor = null, isHighlighted = model.isHighlightedSearch, keyword = model.keyword
            )
        }
    }
}

/**
 * Profile-screen row: a bordered card with a cp16 gap below it, holding the image and texts
 * without keyword highlighting.
 */
@Composable
private fun CreateRowFormTableInfoEmployee(model: InfoEmployeeUIModel, modifier: Modifier = Modifier) {
    // Padding comes before background and border, so the cp16 bottom gap lies outside the card's
    // fill and outline.
    Row(modifier = Modifier.padding(0.dp, 0.dp, 0.dp, dimensionResource(R.dimen.cp16))
        .fillMaxWidth()
        .background(colorResource(R.color.infoEmployeeSingleBackgroundColor))
        .border(
            dimensionResource(R.dimen.cp4),
            colorResource(R.color.indicatorBorderColor),
            RoundedCornerShape(dimensionResource(R.dimen.infoEmployeeCornerRadius))
        )
        .accessibilityMergeDescendants()) {
        // The caller's modifier comes first, so the click target covers this row including all of
        // its padding. The end padding adds up: infoEmployeeContentPadding, then cp20.
        Row(modifier = modifier
            .padding(start = dimensionResource(R.dimen.infoEmployeeContentPadding), end = dimensionResource(R.dimen.infoEmployeeContentPadding))
            .testId(R.id.infoEmployee4ColumnsImageFile)
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.cp24), end = dimensionResource(R.dimen.cp20), bottom = dimensionResource(R.dimen.cp24))) {
            // The image brings its own cp20 padding on top, end and bottom, in addition to the
            // row's.
            CreateImage(
                modifier = Modifier.testId("imageFile")
                    .padding(top = dimensionResource(R.dimen.cp20), end = dimensionResource(R.dimen.cp20), bottom = dimensionResource(R.dimen.cp20)),
                model = model
            )
            Column(Modifier.align(Alignment.CenterVertically)) {
                model.title?.let { title ->
                    CreateText(
                        modifier = Modifier.testId("fullName")
                            .defaultMinSize(minWidth = dimensionResource(R.dimen.infoEmployeeTextMinWidth))
                            .wrapContentWidth(Alignment.Start)
                            .padding(end = dimensionResource(R.dimen.cp20)),
                        text = title, textStyle = FontTextHighlight(), textColor = null, isHighlighted = false, keyword = null
                    )
                }
                model.warningMessage?.let { warningMessage ->
                    CreateText(
                        modifier = Modifier.testId("validFrom")
                            .defaultMinSize(minWidth = dimensionResource(R.dimen.infoEmployeeTextMinWidth))
                            .wrapContentWidth(Alignment.Start)
                            .padding(end = dimensionResource(R.dimen.cp20)),
                        text = warningMessage, textStyle = FontCategoryLabel(), textColor = null, isHighlighted = false, keyword = null
                    )
                }
            }
        }
    }
}

/**
 * Draws a circular avatar or placeholder icon, with the status badge overlaid in the same Box. A
 * non-empty avatar source wins; otherwise iconPlaceholder is drawn. When both are missing, only
 * the status badge appears, if there is one.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CreateImage(modifier: Modifier = Modifier, model: InfoEmployeeUIModel, imageAlignment: Alignment = Alignment.TopStart, imageSize: Int = R.dimen.cp40) {
    // Test builds without accessibility expose the test tags as resource ids
    val baseModifier = if (!buildHasAccessibility && isTestBuildType) Modifier.semantics { testTagsAsResourceId = true } else Modifier
    // For the avatar, the warning border comes before size and clip, so it is drawn around the
    // sized circle and is not cut by the clip.
    val imageModifier = baseModifier.border(model)
    // List entries get the test id imageUserList; profile-screen and search-select entries get
    // imageFile.
    val idForImage = if (model.isPlacedInProfileScreen.not() && model.isSearchSelectVariant.not()) "imageUserList" else "imageFile"

    Box(modifier = modifier, contentAlignment = imageAlignment) {
        when {
            // A null avatar, a null source and an empty source all count as no avatar.
            model.avatar?.source.isNullOrEmpty().not() -> {
                model.avatar?.let {
                    ImageContent(
                        it.asImageSource(),
                        modifier = imageModifier.testId(idForImage).size(dimensionResource(imageSize)).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            else -> {
                model.iconPlaceholder?.let { iconPlaceholder ->
                    FontIcon(modifier = imageModifier.clip(CircleShape), iconName = iconPlaceholder, tint = colorResource(R.color.iconColor), size = dimensionResource(imageSize), testId = idForImage)
                }
            }
        }
        // Drawn after the picture so it sits on top, aligned to the Box's bottom-end corner.
        model.statusIcon?.let { statusIcon ->
            CreateStatusIcon(modifier = Modifier.align(Alignment.BottomEnd), statusIcon = statusIcon, statusIconColor = model.statusIconColor)
        }
    }
}

/**
 * Status badge: the icon inside a circular outline, with accessibilityText set from the icon name.
 */
@Composable
private fun CreateStatusIcon(modifier: Modifier, statusIcon: String, statusIconColor: String?) {
    val context = LocalContext.current
    // The color is looked up by resource name at runtime in the app's own package. A null name,
    // or one that names no color resource, uses the default status icon background color.
    val iconStatusColor = statusIconColor?.let { colorName ->
        context.resources.getIdentifier(colorName, "color", context.packageName).takeIf { it != 0 }
    } ?: R.color.infoEmployeeSingleStatusIconBackgroundColor

    // The vertical cp12 padding sits outside the circular border, because padding precedes border
    // in the chain.
    Box(
        modifier = modifier.padding(vertical = dimensionResource(R.dimen.cp12))
            .border(dimensionResource(R.dimen.statusIconBorderWidth), colorResource(R.color.statusIconBorderColor), CircleShape)
            .accessibilityText(statusIcon)
    ) {
        // The 0.5 dp inset keeps the round background just inside the outline.
        FontIcon(
            modifier = modifier.padding(0.5.dp).background(colorResource(R.color.indicatorIconBackground), CircleShape),
            iconName = statusIcon,
            tint = colorResource(iconStatusColor),
            size = dimensionResource(R.dimen.statusIconSize),
            testId = "iconStatus"
        )
    }
}

/**
 * Shared text renderer for every layout here; text is cut with an ellipsis after maxLines lines.
 */
@Composable
private fun CreateText(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle? = null,
    textColor: Int? = null,
    isHighlighted: Boolean = false,
    keyword: String? = null,
    maxLines: Int = 1
) {
    // A null keyword yields no matches. Otherwise, the matches SearchFilterUtils finds for the
    // keyword in text become the highlighted ranges.
    val matchesRegex = keyword?.let { SearchFilterUtils.getMatchesRegex(it, text) } ?: emptySet()
    // With no matches, or a null result, the text is shown as a plain AnnotatedString.
    val highlightedText = (if (matchesRegex.isNotEmpty()) buildHighlightedText(text, highlightedRanges = matchesRegex) else null) ?: AnnotatedString(text)
    // isHighlighted only picks the style when no textStyle is passed.
    val appliedStyle = textStyle ?: if (isHighlighted) FontTextHighlight() else FontTextDefault()
    // textColor is a color resource id; without it Color.Unspecified lets the style's color apply.
    val appliedTextColor = if (textColor != null) colorResource(id = textColor) else Color.Unspecified

    Text(text = highlightedText, modifier = modifier, color = appliedTextColor, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = appliedStyle)
}

/**
 * This overload takes the model, so the inner this.border call with width, color and shape
 * resolves to the foundation border. composed lets it read resources during composition. With no
 * warningIndicator the modifier is returned unchanged.
 */
private fun Modifier.border(model: InfoEmployeeUIModel): Modifier = composed {
    model.warningIndicator?.let { border ->
        val borderWidth = border.stroke?.let { dimensionResource(it.toInt()) } ?: dimensionResource(R.dimen.cp4)
        val borderColor = border.color?.let { colorResource(id = it.toInt()) } ?: colorResource(id = R.color.indicatorBorderColor)

        this.border(borderWidth, borderColor, CircleShape)
    } ?: this
}

/** The avatar as an image source of the app's image loader, cached under its uuid. */
private fun ImageModel.asImageSource(): ImageSource = object : ImageSource {
    override val uuid = this@asImageSource.uuid
    // The uuid serves as both the identity and the cacheId; offlineId is left null.
    override val cacheId: String? = this@asImageSource.uuid
    override val offlineId: String? = null
    override val source = this@asImageSource.source
}
