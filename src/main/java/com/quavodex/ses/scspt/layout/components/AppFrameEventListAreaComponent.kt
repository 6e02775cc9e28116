/*
 * Builds an app frame's event list area: an inflated grid layout with a toolbar titled from the
 * area. Its content container is refilled with one view per child each time the area's children
 * change. generateView inflates the frame and createContent attaches the observer and sets up
 * status info components once; the inflated root is returned.
 */
package com.quavodex.ses.scspt.layout.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea

object AppFrameEventListAreaComponent {
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appFrameEventListArea: AppFrameEventListArea,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
    ): View {
        val appFrameAreaView = createGenericFrameView(context, appFrameEventListArea)
        createContent(
            context,
            owner,
            appFrameEventListArea,
            appFrameAreaView,
            guiComponentFactory,
            applicationConnectionStatusInfoManager)
        return appFrameAreaView
    }

    private fun createContent(
        context: Context,
        owner: LifecycleOwner,
        appFrameEventListArea: AppFrameArea,
        appFrameAreaView: View,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
    ): View {
        // Looked up once. Each emission clears it and adds the views the factory builds, in the
        // children's order, skipping nulls.
        val appFrameAreaContentContainerId = appFrameAreaView.findViewById<ViewGroup>(R.id.frame_area_content_container_id)
        appFrameEventListArea.mldChildren.observe(owner) { appContainer ->
            appFrameAreaContentContainerId.removeAllViews()
            appContainer.forEach { container ->
                val view = guiComponentFactory.createGraphicalComponent(owner, container)
                if (view != null) {
                    appFrameAreaContentContainerId.addView(view)
                }
            }
        }
        // Unlike the dashboard area, this runs once when the view is built, not after each
        // refresh.
        applicationConnectionStatusInfoManager.initializeStatusInfoComponents(context, owner, appFrameAreaView, guiComponentFactory)

        return appFrameAreaView
    }

    @SuppressLint("InflateParams")
    private fun createGenericFrameView(context: Context, appFrameArea: AppFrameArea): View {
        // Inflated with no parent, which is why the lint check is suppressed. The cast needs the
        // layout's root to be a GridLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_messages, null, false) as GridLayout
        val toolbar = view.findViewById<Toolbar>(R.id.top_bar_id)
        toolbar.title = appFrameArea.title

        return view
    }
}
