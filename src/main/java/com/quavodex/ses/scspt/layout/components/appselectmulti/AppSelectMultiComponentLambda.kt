/*
 * Stacks the given child composables top to bottom in a column, calling each with a plain
 * Modifier. The top padding depends on whether there are any children.
 */
package com.quavodex.ses.scspt.layout.components.appselectmulti

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R

/**
 * The top padding is container_empty_padding_top when at least one child exists and
 * container_empty_padding_top_last_none for an empty list. Only the caller's modifier gets this
 * padding.
 */
internal val AppSelectMultiComponentLambda: @Composable (Modifier, List<@Composable (Modifier) -> Unit>) -> Unit =
    { modifier, managedComposables ->
        val topPadding =
            if (managedComposables.isNotEmpty()) dimensionResource(R.dimen.container_empty_padding_top)
            else dimensionResource(R.dimen.container_empty_padding_top_last_none)

        Column(
            modifier = modifier.padding(top = topPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children are drawn in list order. Each gets a fresh Modifier, so the outer padding
            // and modifier stay on the column and are not passed down.
            managedComposables.forEach { composable ->
                composable(Modifier)
            }
        }
    }
