/*
 * Renders a list of status messages, each as a row with a font icon beside the message text. The
 * first attach overload collects a view model's state and passes the list to the second overload.
 * The second turns each message into an item composable through itemFactory and lays the items out
 * with itemsContent, which by default is a plain Column. The third overload builds the view model
 * from a support DTO through a provider and then calls the first. Callers can replace both the
 * per-item builder and the container.
 */
package com.quavodex.ses.scspt.layout.components.appStatusMessage

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.di.assisted.AppStatusMessageAssistedFactory
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextEmph
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelArgStatusMessageProvider
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlin.random.Random
import kotlinx.collections.immutable.ImmutableList

/**
 * Default container: stacks the item composables vertically, applies the caller's modifier only to
 * the Column, and gives each item a fresh Modifier.
 */
val statusMessagesColumn: @Composable (Modifier, List<@Composable (Modifier) -> Unit>) -> Unit =
    { modifier, content ->
        Column(
            modifier = modifier
        ) {
            content.forEach {
                it(Modifier)
            }
        }
    }

object AppStatusMessageComponent {

    private val defaultContent: @Composable (Modifier, List<@Composable (Modifier) -> Unit>) -> Unit =
        statusMessagesColumn

    /**
     * Builds one message row; the index and last index decide the spacing, and the testId
     * r_<index> tags each row by its position.
     */
    private val defaultItemFactory: (Int, Int, AppStatusMessageUIModel) -> @Composable (Modifier) -> Unit =
        { index, lastIndex, message ->
            { modifier ->
                val context = LocalContext.current
                // Height of the first text line; keeps the icon aligned with it
                var firstLineHeight by remember { mutableFloatStateOf(0f) }

                val baseModifier = modifier
                    .testId("r_$index")
                    .defaultMinSize(minHeight = dimensionResource(R.dimen.status_message_min_height))
                // Only rows before the last get bottom spacing, so with three messages (lastIndex
                // 2) rows 0 and 1 are padded and row 2 is not.
                val rowModifier = if (index != lastIndex) {
                    baseModifier.padding(bottom = dimensionResource(R.dimen.spacing_section))
                } else {
                    baseModifier
                }

                Row(modifier = rowModifier) {
                    // Until the text has been laid out, the minimum height is 0 dp; once
                    // onTextLayout stores the first line's pixel height, recomposition gives the
                    // icon at least that height. A missing icon falls back to ICON_GLOBE, and a
                    // missing icon color falls back to the default color resource.
                    FontIcon(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.spacing_list))
                            .heightIn(min = with(LocalDensity.current) { firstLineHeight.toDp() }),
                        iconName = message.icon ?: "ICON_GLOBE",
                        size = dimensionResource(R.dimen.icon_regular),
                        tint = message.iconColor?.let { ColorUtil.resolveColor(context, it) }
                            ?: colorResource(R.color.icon_default_color),
                        testId = "statusIcon",
                    )
                    Text(
                        modifier = Modifier.testId(R.id.status_message_text),
                        text = message.text ?: "",
                        color = colorResource(message.textColor),
                        style = FontTextEmph(),
                        onTextLayout = { firstLineHeight = it.multiParagraph.getLineHeight(0) },
                    )
                }
            }
        }

    /**
     * Collects the view model's state and renders it. The default view model uses a random key
     * remembered per provider factory, so each call site gets its own instance and a new factory
     * produces a new key.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun attach(
        model: AppStatusMessageViewModel = viewModel(
            key = remember(LocalViewModelProviderFactory.current) { Random.nextInt().toString() },
            factory = LocalViewModelProviderFactory.current
        ),
        @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
        includeSubCompsMessages: Boolean = false,
        itemFactory: (Int, Int, AppStatusMessageUIModel) -> @Composable (Modifier) -> Unit = defaultItemFactory,
        itemsContent: @Composable (modifier: Modifier, items: List<@Composable (Modifier) -> Unit>) -> Unit = defaultContent
    ) {
        val state = model.state.collectAsState()

        // Runs on every recomposition; the backing MutableStateFlow ignores an unchanged value, so
        // repeating the same flag does not restart the message flow.
        model.includeSubCompsMessages(includeSubCompsMessages)

        attach(
            statusMessages = state.value,
            modifier = modifier,
            itemFactory = itemFactory,
            itemsContent = itemsContent,
        )
    }

    /**
     * Stateless overload: tags the whole list with status_message_list, builds one item per
     * message in order and hands them to itemsContent; an empty list gives an empty container.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun attach(
        statusMessages: ImmutableList<AppStatusMessageUIModel>,
        modifier: Modifier = Modifier,
        itemFactory: (Int, Int, AppStatusMessageUIModel) -> @Composable (Modifier) -> Unit = defaultItemFactory,
        itemsContent: @Composable (modifier: Modifier, items: List<@Composable (Modifier) -> Unit>) -> Unit = defaultContent
    ) {
        val modifier = modifier.testId(R.id.status_message_list)

        val items = statusMessages.mapIndexed { index, incorrectMessage ->
            itemFactory(index, statusMessages.lastIndex, incorrectMessage)
        }

        itemsContent(modifier, items)
    }

    /**
     * Creates the view model from the support DTO through the assisted-factory provider, then
     * calls the first overload inside it, where the default model argument reads
     * LocalViewModelProviderFactory.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun attach(
        support: AppStatusMessageSupport,
        includeSubCompsMessages: Boolean = false,
        @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
        itemFactory: (Int, Int, AppStatusMessageUIModel) -> @Composable (Modifier) -> Unit = defaultItemFactory,
        itemsContent: @Composable (modifier: Modifier, items: List<@Composable (Modifier) -> Unit>) -> Unit = defaultContent,
    ) {
        AssistedFactoryViewModelArgStatusMessageProvider<AppStatusMessageAssistedFactory>(support) {
            attach(
                modifier = modifier,
                includeSubCompsMessages = includeSubCompsMessages,
                itemFactory = itemFactory,
                itemsContent = itemsContent
            )
        }
    }

}
