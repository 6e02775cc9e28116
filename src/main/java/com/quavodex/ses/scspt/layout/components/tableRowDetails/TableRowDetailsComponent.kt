/*
 * Shows a table row details band as a modal screen: an employee header that shrinks as the user
 * scrolls, above a scrolling list of the band's other children. The entry composable gets a view
 * model keyed by uuid and watches the band's visibility flow. The first time the band becomes
 * visible, it asks the application status to show a new fragment and marks the band as having a
 * modal open. The header turns scroll position into a progress value, and each of its sizes
 * animates toward that value, never dropping below a fixed floor dimension.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails

import com.quavodex.ses.scspt.layout.utils.ImageContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.max
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.model.asImageSource
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.model.visibleFlow
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppImage
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import com.quavodex.ses.scspt.parser.generated_dtos.IAppResponsiveContext
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.getTextSp
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.math.min

@Composable
fun AppTableRowStatusDetailsComponent(modifier: Modifier, uuid: String) {
    val model: AppTableRowStatusDetailsViewModel =
        viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
    val dto = model.dto
    // A null value from the flow counts as not visible, and the first composition uses dto.visible
    // until the flow emits.
    val visible: Boolean = dto.visibleFlow().collectAsState(dto.visible).value == true

    val applicationStatus = model.applicationStatus
    // This flag belongs to this composition only, so a fresh composition of the same band starts
    // with it false.
    var openingModal by remember { mutableStateOf(false) }

    // The effect restarts whenever visibility changes, and the hasModalOpen check stops a second
    // navigation while the flag on the dto stays set; nothing in this file clears it.
    LaunchedEffect(visible) {
        if (visible && !dto.hasModalOpen) {
            // A row details band is no pop-over, so this navigates to
            // "modal_view/<uuid>/<url-encoded title>".
            applicationStatus.displayNewFragment(
                dto,
                destTitle = dto.titleText ?: "",
            )
            // The flag is stored on the dto, so every composition that reads this band sees it,
            // unlike openingModal.
            dto.hasModalOpen = true
            openingModal = true
        }
    }

    // The composition that started the navigation has set openingModal, so it draws nothing. A
    // composition that finds hasModalOpen already set without having opened the modal itself draws
    // the details.
    if (visible && !openingModal && dto.hasModalOpen) {
        CreateTableRowDetailsView(modifier, dto)
    }
}

/**
 * Uses the image source when it is non-empty and otherwise the font icon; with neither it draws
 * nothing. Either way, the size is never below standard_icon_size.
 */
@Composable
private fun CreateInfoEmployeeImage(imageSize: Dp, appImage: AppImage, cacheId: String) {
    appImage.source?.takeIf { it.isNotEmpty() }?.let {
        ImageContent(
            dto = appImage.asImageSource(imageCacheId = cacheId),
            modifier = Modifier
                .testId("imageUser")
                .border(
                    dimensionResource(R.dimen.standard_stroke),
                    colorResource(R.color.body_on_light),
                    CircleShape
                )
                .size(max(dimensionResource(R.dimen.standard_icon_size), imageSize))
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    } ?: run {
        // Here the icon's size is passed as a parameter rather than set through a size modifier,
        // so the modifier only adds the border and the circular clip.
        appImage.icon?.let { icon ->
            FontIcon(
                Modifier
                    .border(
                        dimensionResource(R.dimen.standard_stroke),
                        colorResource(R.color.body_on_light),
                        CircleShape
                    )
                    .clip(CircleShape),
                icon,
                colorResource(R.color.neutral_white),
                max(
                    dimensionResource(R.dimen.standard_icon_size),
                    imageSize
                ),
                testId = "imageUser"
            )
        }
    }
}

@Composable
private fun CreateTableRowDetailsView(modifier: Modifier, band: AppTableRowDetailsBand) {
    val listState = rememberLazyListState()
    // Drops from 1 towards 0 over the first 600 px of scrolling
    val progressScrolling =
        min(1f, 1 - (listState.firstVisibleItemScrollOffset / 600f + listState.firstVisibleItemIndex))

    // The cast list is built once and kept across recompositions, and the cast throws if a child
    // is not an AppComponent.
    val children = remember { band.children.map { it as AppComponent } }
    // The header is the first child whose scrolling gesture is disabled
    val header = children.firstOrNull { comp ->
        comp.responsiveContexts.any { it.gesture == IAppResponsiveContext.ResponsiveContextGesture.SCROLLING && !it.gestureEnabled }
    }
    Column(
        modifier = modifier.background(colorResource(R.color.neutral_000))
    ) {
        if (children.isNotEmpty()) {
            header?.let {
                // The chosen header must be an AppDataLabel, or this cast throws.
                InfoEmployeeElementHeader(progressScrolling, it as AppDataLabel)
            }
        }
        // This divider is drawn even when there is no header.
        Divider(
            thickness = dimensionResource(R.dimen.standard_stroke),
            color = colorResource(R.color.body_on_light)
        )

        LazyColumn(
            state = listState
        ) {

            // The header picked above is skipped here; with no header, the first child is skipped.
            items(if (header != null) children.filter { it !== header } else children.drop(1)) { component ->
                component.asComposable(Modifier.accessibilityMergeDescendants())

                // Each item, including the last one, is followed by its own divider.
                Divider(
                    thickness = dimensionResource(R.dimen.standard_stroke),
                    color = colorResource(R.color.border_light)
                )
            }
        }
    }
}

/**
 * Shows the department in at most two lines, cutting longer text with an ellipsis.
 */
@Composable
private fun Department(departmentName: String) {
    val fontTextPrimary = FontCategoryLabel()
    Text(
        text = departmentName,
        modifier = Modifier.testId(R.id.infoEmployeeDepartment),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = fontTextPrimary
    )
}

/**
 * Each animated value targets max(floor, larger dimension × scrollOffset). At scrollOffset 0.5,
 * for example, the image aims for half of standard_icon_min_size, unless standard_icon_size is
 * bigger. At 0 or below, every value settles on its floor.
 */
@Composable
private fun InfoEmployeeElementHeader(scrollOffset: Float, appDataLabel: AppDataLabel) {
    val fontScale = LocalDensity.current.fontScale
    val imageSize = animateDpAsState(
        targetValue = max(
            dimensionResource(R.dimen.standard_icon_size),
            dimensionResource(R.dimen.standard_icon_min_size) * scrollOffset
        ), label = "imageSize"
    )

    val textSize = animateDpAsState(
        targetValue = max(
            dimensionResource(R.dimen.highlightSize_scrolled),
            dimensionResource(R.dimen.highlightSize) * scrollOffset
        ), label = "textSize"
    )

    val topBottomPadding = animateDpAsState(
        targetValue = max(
            dimensionResource(R.dimen.standard_padding_half),
            dimensionResource(R.dimen.containerSpacing_scrolled) * scrollOffset

        ), label = "topBottomPadding"
    )

    val betweenElementsPadding = animateDpAsState(
        targetValue = max(
            dimensionResource(R.dimen.standard_padding_half),
            dimensionResource(R.dimen.verticalSpacing_scrolled) * scrollOffset

        ), label = "betweenElementsPadding"
    )

    // The animations are set up before this point, so a label without infoEmployee still composes
    // them but then draws nothing.
    val infoEmployee = appDataLabel.infoEmployee ?: return
    // Top and bottom padding are clamped again to at least standard_padding_half, because the
    // animated value can briefly pass through smaller values while it moves.
    val horizontalPadding =
        Modifier
            .testId(R.id.infoEmployeeContainer)
            .accessibilityMergeDescendants()
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.standard_padding),
                top = max(dimensionResource(R.dimen.standard_padding_half), topBottomPadding.value),
                end = dimensionResource(R.dimen.standard_padding),
                bottom = max(dimensionResource(R.dimen.standard_padding_half), topBottomPadding.value)
            )

    // The image is drawn only when infoEmployee has one, and a missing name gives an empty image
    // cache id.
    val imageContent = @Composable {
        infoEmployee.image?.let {
            CreateInfoEmployeeImage(
                imageSize = imageSize.value, appImage = it, cacheId = infoEmployee.name ?: ""
            )
        }
    }
    // The title comes before the department, and each is shown only when it is non-null.
    val textContent = @Composable {
        infoEmployee.name?.let { Title(it, textSize.value) }
        infoEmployee.department?.let { Department(it) }
    }

    // Enlarged fonts stack the image above the text instead of beside it
    if (fontScale > 1f) {
        Column(
            modifier = horizontalPadding, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                imageContent()
            }
            Column(
                modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start
            ) {
                textContent()
            }
        }
    } else {
        // At normal font scale the image sits beside the text. The text column's start padding
        // follows betweenElementsPadding but never drops below standard_padding_half.
        Row(
            modifier = horizontalPadding, verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                imageContent()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = max(
                            dimensionResource(R.dimen.standard_padding_half),
                            betweenElementsPadding.value
                        )
                    )
            ) {
                textContent()
            }
        }
    }
}

/**
 * The animated size is clamped to at least highlightSize_scrolled and then converted by getTextSp.
 * Long titles wrap to two lines and end in an ellipsis.
 */
@Composable
private fun Title(title: String, textSize: Dp) {
    val fontTextPrimary = FontTitleRegular()
    Text(
        text = title,
        modifier = Modifier.testId(R.id.infoEmployeeTitle),
        fontSize = getTextSp(max(dimensionResource(R.dimen.highlightSize_scrolled), textSize)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = fontTextPrimary
    )
}
