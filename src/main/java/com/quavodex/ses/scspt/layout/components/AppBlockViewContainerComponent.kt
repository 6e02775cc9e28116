/*
 * Builds the Android view for a block-view container DTO and keeps it in step with the DTO's live
 * data. A binding is inflated once and a status banner is put first in the block content. On each
 * emission of the DTO's children the scroll content is rebuilt. Submits bands go to the footer,
 * transition bands and a tab or button select-one go to the header, and other children go to the
 * scroll content. Status messages are re-rendered after each rebuild, and the root's visibility
 * follows the DTO's isVisible value.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.GridLayout
import android.widget.GridLayout.FILL
import android.widget.GridLayout.LayoutParams
import android.widget.GridLayout.spec
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.ModalBlockViewContainerBinding
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.AppStatusBannerComponent.renderStatusBanner
import com.quavodex.ses.scspt.layout.components.AppStatusBannerComponent.renderStatusMessages
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne.Mold.SELECTONE_BUTTON
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne.Mold.SELECTONE_TAB
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand

object AppBlockViewContainerComponent {

    fun createAppBlockViewContainer(
        context: Context,
        owner: LifecycleOwner,
        blockViewContainerDTO: AppBlockViewContainer,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager,
    ): View {
        // The binding is inflated without a parent, so the container's layout params are set by
        // hand below instead of coming from a parent.
        val blockView = ModalBlockViewContainerBinding.inflate(LayoutInflater.from(context))
        createModalBlockViewComponents(
            context,
            owner,
            blockView,
            blockViewContainerDTO,
            guiComponentFactory,
            iconFontManager
        )

        // GridLayout params with MATCH_PARENT in both directions make the container fill whatever
        // grid it is added to.
        blockView.modalBlockViewContainer.layoutParams = GridLayout.LayoutParams().apply {
            width = MATCH_PARENT
            height = MATCH_PARENT
        }

        return blockView.root
    }

    private fun handleBlockViewHeaderComponents(
        owner: LifecycleOwner,
        blockView: ViewGroup,
        transitionBands: List<AppViewTransitionBand>,
        selectOne: AppSelectOne?,
        guiComponentFactory: GuiComponentFactory
    ) {
        // The header starts hidden and empty on every rebuild and is shown only if a select-one or
        // at least one transition band is present.
        val viewHeader = blockView.findViewById<ViewGroup>(R.id.modal_block_header).apply {
            visibility = View.GONE
            removeAllViews()
        }

        var offset = 0

        if (selectOne != null) {
            // The doOnCreate flag is true only while the factory builds the select-one view and is
            // set back to false right after.
            selectOne.technicalAttributes["doOnCreate"] = true
            guiComponentFactory.createGraphicalComponent(owner, selectOne)?.apply {
                viewHeader.addView(this)
            }
            selectOne.technicalAttributes["doOnCreate"] = false
            // With a select-one at index 0, transition bands are inserted after it. For example,
            // two bands go to indexes 1 and 2.
            offset = 1
            viewHeader.visibility = View.VISIBLE
        }

        if (transitionBands.isNotEmpty()) {
            if (offset == 0) viewHeader.removeAllViews()
            transitionBands.forEachIndexed { index, view ->
                guiComponentFactory.createGraphicalComponent(owner, view)?.also {
                    viewHeader.addView(it, index + offset)
                }
            }
            viewHeader.visibility = View.VISIBLE
        }
    }

    private fun createModalBlockViewComponents(
        context: Context,
        owner: LifecycleOwner,
        blockView: ModalBlockViewContainerBinding,
        blockViewDTO: AppBlockViewContainer,
        guiComponentFactory: GuiComponentFactory,
        iconFontManager: IconFontManager
    ) {
        val blockContent = blockView.modalBlockContent
        val statusMessage =
            renderStatusBanner(context) // Status banner is placed at the start of the block content.

        // The cast requires renderStatusBanner to return a view that already carries GridLayout
        // params. Otherwise it throws ClassCastException.
        statusMessage.layoutParams = (statusMessage.layoutParams as LayoutParams).apply {
            width = MATCH_PARENT
            height = WRAP_CONTENT
            // The spec starts at column 0 and spans nrOfColumns columns with weight 1, so the
            // banner fills a whole row.
            columnSpec = spec(
                0,
                context.resources.getInteger(R.integer.nrOfColumns),
                FILL,
                1f
            )
        }

        val contentScrollChild = blockView.modalBlockContentScrollChild
        // The banner is added once, outside the observer, so later rebuilds that clear only the
        // scroll child keep it.
        blockContent.addView(statusMessage, 0)

        blockViewDTO.mldChildren.observe(owner) {
            // Clearing first stops views from an earlier emission from piling up next to the new
            // ones.
            contentScrollChild.removeAllViews()
            val headerComponents = mutableListOf<AppViewTransitionBand>()

            // The select-one is found before the loop so its view can be skipped there and placed
            // in the header instead.
            val selectOne = blockViewDTO.findComponent { childDTO ->
                childDTO is AppSelectOne && (childDTO.mold == SELECTONE_TAB || childDTO.mold == SELECTONE_BUTTON)
            } as AppSelectOne?

            selectOne?.apply { technicalAttributes["doOnCreate"] = false }

            for (container in it) {
                if (container is AppViewTransitionBand) {
                    headerComponents.add(container)
                } else if (container !== selectOne) {
                    guiComponentFactory.createGraphicalComponent(owner, container)
                        ?.let { containerView ->
                            if (container is AppSubmitsBand) {
                                val blockFooter = blockView.modalBlockFooter
                                // The footer is cleared before each add, so only the last submits
                                // band built in a pass stays visible.
                                blockFooter.removeAllViews()
                                blockFooter.addView(containerView)
                            } else {
                                contentScrollChild.addView(
                                    containerView
                                )
                            }
                        }
                }
            }

            // The header is built after the loop because transition bands are only collected
            // there, not rendered.
            handleBlockViewHeaderComponents(
                owner,
                blockView.root,
                headerComponents,
                selectOne,
                guiComponentFactory
            )
            // Status messages are rendered after every rebuild so they match the current children.
            renderStatusMessages(owner, blockView.root, blockViewDTO, iconFontManager)
        }
        // Visibility is observed separately from children, so hiding the block does not rebuild
        // its content.
        blockViewDTO.isVisible.observe(owner) { isVisible ->
            blockView.root.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
