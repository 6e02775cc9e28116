/*
 * Splits a block view container's children into header, body and footer lists. It also gathers the
 * flags a screen needs to draw them: whether a table is present, the status banner, loading state,
 * scrolling and accessibility descriptions. Transition bands go to the header, and submits and
 * multi-selection bands go to the footer. Everything else goes to the body, except features bands
 * and footer bands, which appear in no list.
 */
package com.quavodex.ses.scspt.domain.mapper

import kotlinx.collections.immutable.toImmutableList

import com.quavodex.ses.scspt.domain.model.BlockViewContainerDataModel
import com.quavodex.ses.scspt.domain.model.StatusBannerModel
import com.quavodex.ses.scspt.domain.model.accessibility.BlockViewContainerA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModelFactory
import com.quavodex.ses.scspt.model.hasServerFeatureId
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand

class AppBlockViewContainerMapper(
    private val statusBannerMapper: StatusBannerMapper,
    private val appContainersManager: AppContainerDecorator,
    private val navigationBarBackA11yModel: NavigationBarBackA11yModel,
    private val transitionBandA11yModel: TransitionBandA11yModelFactory,
) {

    fun map(container: AppBlockViewContainer): BlockViewContainerDataModel {
        // Each list keeps the children's original order; toImmutableList freezes them for the
        // model.
        val transitionBands = container.children
            .filterIsInstance<AppViewTransitionBand>()
            .toImmutableList()
        val submitsAndMultiSelects = container.children
            .filter { it is AppSubmitsBand || it is AppTableMultiSelectionBand }
            .toImmutableList()
        val otherChildren = container.children
            .filterNot {
                it is AppViewTransitionBand || it is AppSubmitsBand || it is AppTableFeaturesBand || it is AppTableMultiSelectionBand || it is AppFooterBand
            }
            .toImmutableList()
        // A match for any of the three table kinds makes the layout fill its parent
        // (shouldMatchParent).
        val hasTable =
            container
                .findComponent(false) {
                    it is AppTable || it is AppTableCalendar || it is AppTableCard
                } != null

        // The banner takes the icon colour of the most severe status message
        val statusBanner = container.statusMessages
            .takeIf { it.isNotEmpty() }
            ?.let { messages ->
                val iconColor = messages.maxByOrNull { it.type?.severity ?: 1 }?.type?.iconColor ?: ""
                StatusBannerModel(iconColor, messages = container)
            }

        // A null busy flag is treated as not busy.
        val busy = container.busy ?: false
        // The container's own scrollable flag always drives top padding, whatever overallScrolling
        // becomes.
        val isMainCardScrollable = container.scrollable
        // With the server feature on, the container's scrollable flag decides. Otherwise the
        // parent's block category decides: under list, event-list and dashboard-area parents, the
        // view scrolls only when it is modal. Any other category, or a parent that is not an
        // AppBlockContainer, scrolls.
        val overallScrolling = if (appContainersManager.hasServerFeatureId(AppFeatures.AppFeature.VSNE_2626)) {
            container.scrollable
        } else {
            when ((container.parent as? AppBlockContainer)?.blockCategory) {
                BlockCategories.ACTIONTYPE_LIST,
                BlockCategories.EVENTLISTTYPE,
                BlockCategories.DASHBOARDAREATYPE,
                    -> container.modal

                else -> true
            }
        }

        // One accessibility header model is created per transition band, in the same order as the
        // header list.
        val a11yModel = BlockViewContainerA11yModel(
            navBarBack = navigationBarBackA11yModel,
            header = transitionBands.map { band ->
                transitionBandA11yModel.createTransitionBandModel(band)
            }
        )

        return BlockViewContainerDataModel(
            header = transitionBands,
            body = otherChildren,
            footer = submitsAndMultiSelects,
            shouldMatchParent = hasTable,
            statusBanner = statusBanner,
            showLoading = busy,
            scrollable = overallScrolling,
            hasScrollTopPadding = isMainCardScrollable,
            accessibility = a11yModel
        )
    }
}
