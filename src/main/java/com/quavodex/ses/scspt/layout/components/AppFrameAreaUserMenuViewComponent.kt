/*
 * Builds the view for the user-menu frame area. A generic frame view is created from the DTO, and
 * the controller's offline user-menu view is placed in the frame's content container. The
 * connection status components are then set up on the frame root, which is returned.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.databinding.FrameviewBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea

object AppFrameAreaUserMenuViewComponent {
    fun generateView(context: Context,
                     owner: LifecycleOwner,
                     input: AppFrameUserMenuArea,
                     applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
                     frameAreaUserMenuController: FrameAreaUserMenuController,
                     guiComponentFactory: GuiComponentFactory
    ): View {
        val view = AppFrameAreaViewComponent.createGenericFrameView(context, input)

        // Content goes in after the frame is created, because the content container is taken from
        // the frame's binding.
        createContent(context, owner, view, frameAreaUserMenuController, guiComponentFactory)

        applicationConnectionStatusInfoManager.initializeStatusInfoComponents(context, owner, view.root, guiComponentFactory)

        return view.root
    }

    private fun createContent(context: Context, owner: LifecycleOwner, view: FrameviewBinding,
                              frameAreaUserMenuController: FrameAreaUserMenuController,
                              guiComponentFactory: GuiComponentFactory) {
        val createFrameContentContainer = AppFrameAreaViewComponent.createFrameContentContainer(context, view)

        // The controller builds this view from its own userMenuBlockView, not from the input DTO.
        createFrameContentContainer.addView(frameAreaUserMenuController.createOfflineComponentView(
            context, owner, frameAreaUserMenuController.userMenuBlockView,
            guiComponentFactory))
    }
}
