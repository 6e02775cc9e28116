/*
 * Builds the transition band view, a full-width grid cell whose inner content group holds views
 * for the DTO's children. Three LiveData observers tied to the owner keep it in sync: the child
 * list rebuilds the content, isVisible toggles the whole band between visible and gone, and
 * isEnabled spreads to every child view that exists at that moment.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand

object AppViewTransitionBandComponent {
  fun generateView(
    context: Context,
    owner: LifecycleOwner,
    dtoComponent: AppViewTransitionBand,
    factory: GuiComponentFactory
  ): View {
    val transitionBandContainer = View.inflate(context, R.layout.transition_band, null)

    val transitionBandElementContent = transitionBandContainer.findViewById<ViewGroup>(R.id.transitionBandElementContent)
    // Each new child list removes all old views and rebuilds from scratch; a child the factory
    // returns null for is skipped.
    dtoComponent.mldChildren.observe(owner) { children ->
      transitionBandElementContent.removeAllViews()
      children.forEach { child ->
        factory.createGraphicalComponent(owner, child)?.let {
          // A new child takes the band's current enabled state, because the isEnabled observer
          // only reaches children already added; if that state is null the factory's setting
          // stays.
          dtoComponent.isEnabled.value?.let { enabled -> it.isEnabled = enabled }
          transitionBandElementContent.addView(it)
        }
      }
    }

    GridLayout.LayoutParams().apply {
      height = ViewGroup.LayoutParams.WRAP_CONTENT
      width = ViewGroup.LayoutParams.MATCH_PARENT
      // The cell starts at column 0 and spans the column count read from a resource, so the count
      // can differ per resource configuration.
      columnSpec = GridLayout.spec(
        0,
        context.resources.getInteger(R.integer.gridFull4full8full12)
      )
    }.run {
      transitionBandContainer.layoutParams = this
    }

    dtoComponent.isVisible.observe(owner) {
      // GONE rather than INVISIBLE, so a hidden band takes up no space in the grid.
      transitionBandContainer.visibility = if (it) View.VISIBLE else View.GONE
    }

    dtoComponent.isEnabled.observe(owner) {
      transitionBandElementContent.children.forEach { child -> child.isEnabled = it }
    }

    return transitionBandContainer
  }
}
