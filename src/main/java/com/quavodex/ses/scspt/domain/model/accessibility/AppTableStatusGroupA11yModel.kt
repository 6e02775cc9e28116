/*
 * Builds screen-reader label lists for a table status group: a header from the group's title and
 * type, and one entry per status row child. Status-type wording comes from the bindings of this
 * component's resource on the current app container. The generic status word comes from the local
 * label source. applyLabels pairs those two lists with zipLabels, and either side falls back to
 * the default missing label when its lookup yields null.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport.MessageType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroupResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroupResource.AppTableStatusGroupAbyBindingsKey

class AppTableStatusGroupA11yModel(
    private val dto: AppTableStatusGroup,
    private val localDataSource: AccessibilityLabelsLocalDataSource
) : AccessibilitySupport<AppTableStatusGroupA11yModel.Key>, MissingAccessibilityLabelProvider {

    override fun findLabels(key: Key?): List<String>? {
        val currentDecorator = currentAppContainerDecorator()
        val componentName = AppTableStatusGroupResource::class.simpleName.orEmpty()
        // Result unused: the resource is looked up by the full class name.
        componentName.removeSuffix("Resource")
        // Every key, STATUS included, gets null when the lookup yields null or the resource has no
        // bindings; a resource of another type fails the cast.
        val bindings =
            (currentDecorator.getResourceFromType(componentName) as AppTableStatusGroupResource?)?.abyBindings
                ?: return null

        return when (key) {
            // string resource id
            Key.STATUS -> localDataSource.get(R.string.accessibility_status)
            Key.STATUS_TYPE_OK -> bindings[AppTableStatusGroupAbyBindingsKey.STATUS_TYPE_OK]?.singleLabel()
            Key.STATUS_TYPE_WARNING -> bindings[AppTableStatusGroupAbyBindingsKey.STATUS_TYPE_WARNING]?.singleLabel()
            Key.STATUS_TYPE_ERROR -> bindings[AppTableStatusGroupAbyBindingsKey.STATUS_TYPE_ERROR]?.singleLabel()
            null -> null
        }
    }

    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    val readHeader
        get() = buildLabels {
            val builder = this
            applyLabels(builder, dto.title, dto.type?.toStatusKey())
        }

    /**
     * index counts only AppTableRowStatusEntry children, so other children are skipped. For
     * example, with children [other, row, row], index 1 reads the second row. An out-of-range
     * index adds nothing to the builder.
     */
    fun readEntry(index: Int) = buildLabels {
        val builder = this
        dto.children
            .filterIsInstance<AppTableRowStatusEntry>()
            .getOrNull(index)
            ?.run {
                applyLabels(builder, text, type?.toStatusKey())
            }
    }

    private fun applyLabels(
        builder: AccessibilityLabelBuilder, text: String?, statusType: Key?
    ) {
        text?.also(builder::addText)
        // A null text is skipped but the status pair is always added; a null statusType (no type,
        // or a MessageType other than SUCCESS, WARNING or ERROR) yields the default missing label.
        builder.addTexts(
            (findLabels(Key.STATUS) ?: getDefaultMissingLabel()).zipLabels(
                statusType?.let(::findLabels) ?: getDefaultMissingLabel()
            )
        )
    }

    enum class Key : AccessibilityKey {
        STATUS,
        STATUS_TYPE_OK,
        STATUS_TYPE_WARNING,
        STATUS_TYPE_ERROR
    }

    companion object {
        private fun MessageType.toStatusKey() = when (this) {
            MessageType.SUCCESS -> Key.STATUS_TYPE_OK
            MessageType.WARNING -> Key.STATUS_TYPE_WARNING
            MessageType.ERROR -> Key.STATUS_TYPE_ERROR
            else -> null
        }
    }
}
