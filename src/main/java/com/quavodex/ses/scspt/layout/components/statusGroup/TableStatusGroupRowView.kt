/*
 * Renders one status-group table row: a colored bullet and rule text, an optional dotted connector
 * and a status icon or spinner on the right, then the row's rule details underneath. The row
 * collects its UI model from a view model keyed by uuid. The title text's layout callback writes
 * line count, height and line positions into remembered state. The connector and icon read that
 * state to decide whether to draw dots and how far to shift the icon down. Connector and icon are
 * composed only while statusVisibility is true.
 */
package com.quavodex.ses.scspt.layout.components.statusGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.DottedLine
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.TextLinePositionModel
import com.quavodex.ses.scspt.ui.util.ColorUtil

@Composable
fun CreateTableStatusGroupRow(
	modifier: Modifier,
	uuid: String,
	viewModel: TableStatusGroupRowViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
	val model by viewModel.model.collectAsState()
	val minConnectorWidth = dimensionResource(R.dimen.connector_min_width)
	// Starts as true until the first text layout reports a line count. These remembered values
	// survive recomposition, so one layout pass shapes the connector and icon on the next pass.
	var isSingleLine by remember { mutableStateOf(true) }
	// Remembered once and updated in place on every text layout rather than replaced.
	val linePositions = remember { TextLinePositionModel() }
	// Pixel height of the laid-out title, 0 until the first layout arrives.
	var totalHeight by remember { mutableFloatStateOf(0f) }
	Column(
		modifier = modifier.fillMaxWidth().accessibilityMergeDescendants()
			.padding(
				horizontal = dimensionResource(R.dimen.title_offset),
				vertical = dimensionResource(R.dimen.spacing_list)
			)
	) {
		ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
			// Horizontally the title ends at the connector's start, the connector spans to the
			// icon's start, and the icon ends at the parent's end.
			val (titleLabel, connector, iconStatus) = createRefs()
			BulletAndTitleRow(
				model = model,
				modifier = Modifier.constrainAs(titleLabel) {
					start.linkTo(parent.start)
					end.linkTo(connector.start)
				},
				onTextLayout = { textLayoutResult ->
					isSingleLine = textLayoutResult.lineCount == 1
					totalHeight = textLayoutResult.size.height.toFloat()
					linePositions.update(textLayoutResult)
				},
			)

			if (model.statusVisibility) {
				StatusConnector(
					modifier = Modifier.constrainAs(connector) {
						start.linkTo(titleLabel.end)
						end.linkTo(iconStatus.start)
						// Bottom-aligned with the title, so on a wrapped title the connector area
						// sits beside its last line.
						bottom.linkTo(titleLabel.bottom)
						// Stretches across whatever gap the title and icon leave, but never
						// narrower than connector_min_width.
						width = Dimension.fillToConstraints.atLeast(minConnectorWidth)
					},
					isSingleLine = isSingleLine,
					isError = model.isError
				)
				StatusIcon(
					model = model,
					iconName = viewModel.dto.type?.name ?: "",
					modifier = Modifier.constrainAs(iconStatus) {
						start.linkTo(connector.end)
						end.linkTo(parent.end)
					},
					isSingleLine = isSingleLine,
					totalHeight = totalHeight,
					linePositions = linePositions
				)
			}
		}
		// Each rule detail is drawn below the title row, inset by spacing_2 at the start and
		// spacing_list at the end.
		model.ruleDetail.forEach {
			it.asComposable(
				modifier = Modifier.padding(
					start = dimensionResource(R.dimen.spacing_2),
					end = dimensionResource(R.dimen.spacing_list)
				)
			)
		}
	}
}

@Composable
private fun BulletAndTitleRow(
	model: StatusGroupRowUIModel,
	modifier: Modifier = Modifier,
	onTextLayout: (TextLayoutResult) -> Unit,
) {
	Row(
		modifier = modifier
	) {
		Text(
			text = "•",
			// In test builds without accessibility support the bullet is exposed only as an image
			modifier = (if (isTestBuildType && !buildHasAccessibility) {
				Modifier.clearAndSetSemantics { role = Role.Image }
			} else {
				Modifier
			}).padding(start = dimensionResource(R.dimen.spacing_2)),
			color = if (!model.isError) colorResource(R.color.status_group_ok) else colorResource(R.color.error_fill),
			textAlign = TextAlign.Center,
			style = FontSmallDetail(),
		)
		Text(
			text = model.ruleText,
			modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_list)),
			style = if (model.isError) {
				// Error rows keep the small-detail font but override its color with font_error.
				FontSmallDetail().merge(TextStyle(color = colorResource(R.color.font_error)))
			} else {
				FontSmallDetail()
			},
			onTextLayout = onTextLayout,
		)
	}
}

@Composable
private fun StatusConnector(
	modifier: Modifier = Modifier,
	isSingleLine: Boolean,
	isError: Boolean,
) {
	Box(modifier = modifier) {
		// Wrapped titles get no dots, but the Box still occupies its constrained width.
		if (isSingleLine) {
			DottedLine(
				modifier = Modifier.padding(
					end = dimensionResource(R.dimen.spacing_6),
					bottom = dimensionResource(R.dimen.spacing_list)
				),
				colorId = if (!isError) R.color.border_subtle else R.color.error_indicator,
			)
		}
	}
}


@Composable
private fun StatusIcon(
	model: StatusGroupRowUIModel,
	iconName: String,
	modifier: Modifier = Modifier,
	isSingleLine: Boolean,
	totalHeight: Float,
	linePositions: TextLinePositionModel
) {
	// Computed before the branch so the spinner and the font icon are shifted by the same amount.
	val yOffset = calculateOffset(isSingleLine, totalHeight, linePositions)
	if (model.isBusy) {
		CircularProgressIndicator(
			modifier = Modifier
				.size(dimensionResource(R.dimen.icon_small))
				.accessibilityInvisibleToUser()
				.offset { IntOffset(0, yOffset) }
				.testId("icon"),
			color = colorResource(R.color.icon_default_color)
		)
	} else if (!model.isBusy) {
		Box(
			modifier = Modifier
				.size(dimensionResource(R.dimen.icon_small))
				.accessibilityInvisibleToUser()
				.offset { IntOffset(0, yOffset) }
				.testId("icon")
		) {
			FontIcon(
				iconName = model.statusIcon,
				size = dimensionResource(R.dimen.icon_small),
				tint = colorResource(ColorUtil.getColorResourceId(LocalContext.current, model.statusIconColor)),
			)
		}
	}
}


// Vertical offset that centers the icon on the text (single line) or on the tracked line positions
@Composable
private fun calculateOffset(
	hasSingleLine: Boolean,
	textHeight: Float,
	textLinePositionModel: TextLinePositionModel,
	iconSize: Dp = dimensionResource(R.dimen.icon_small)
): Int {
	// Density turns half the icon size from Dp into pixels. For example, a 16dp icon at density 2
	// gives 16px. A single line of height 40px then gives 20 - 16 = 4. Tracked positions with top
	// 10 and bottom 50 give 10 + 40 / 2 - 16 = 14.
	val density = LocalDensity.current
	return if (hasSingleLine) {
		(textHeight / 2).toInt() - with(density) { (iconSize / 2).roundToPx() }
	} else {
		// For wrapped text the icon is centered on the span between the tracked top and bottom
		// positions, not on the full text height.
		val linesOffset = textLinePositionModel.top
		val linesVisibleArea =
			textLinePositionModel.bottom - textLinePositionModel.top
		(linesOffset + linesVisibleArea / 2).toInt() -
			with(density) { (iconSize / 2).roundToPx() }
	}
}
