package com.quavodex.ses.scspt.layout.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.quavodex.ses.scspt.domain.model.ImageSource

/**
 * Draws an app image. Coil's image loader of the app resolves the [ImageSource] from its stores or
 * downloads it from the server.
 */
@Composable
fun ImageContent(
    dto: ImageSource,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // No content description, so accessibility services treat the image as decorative.
    AsyncImage(model = dto, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
