/*
 * Maps a parsed single-select into one of several SelectOne variants. The variant is picked from
 * the select's mold and, for molds not listed, from whether its parent is a frame area container.
 * Each mapping call builds a new Factory around the container decorator. The Factory links choice
 * items that have no parent to the select, checks for a mandatory bond, and then builds a tab,
 * radio, nested radio, bottom bar or dropdown model. The nested radio branch changes its child
 * containers and registers them with the parser's shared decorator, so mapping has effects beyond
 * the value it returns.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.BottomBarUIModel
import com.quavodex.ses.scspt.domain.model.RadioItem
import com.quavodex.ses.scspt.domain.model.RadioNestedItem
import com.quavodex.ses.scspt.domain.model.SelectOneItem
import com.quavodex.ses.scspt.domain.model.SelectOneRadioNestedUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneRadioUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneTabUIModel
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.validation.hasBondOfType

/**
 * The decorator is used only for the mandatory-bond check inside the Factory.
 */
class AppSelectOneMapper(
    private val appContainersManager: AppContainerDecorator
) {
    /**
     * A fresh Factory is made on every call, so no state is carried from one mapping to the next.
     */
    fun toSelectOne(appSelectOne: AppSelectOne): SelectOne =
        Factory(appContainersManager).createSelectOne(appSelectOne)

    companion object {
        // Placed in the companion so it can be built without a mapper instance. It keeps the
        // decorator it is given.
        class Factory(
            val appContainersManager: AppContainerDecorator
        ) : AppSelectOneFactory {
            fun createSelectOne(
                appSelectOne: AppSelectOne
            ): SelectOne {
                // Fills in only parents that are null, so items that already have a parent keep
                // it, and repeated calls change nothing further.
                appSelectOne.choiceItems.forEach {
                    if(it.parent == null) {
                        it.parent = appSelectOne
                    }
                }

                // Only the dropdown branches use this. There it becomes the trailing asterisk on
                // the label.
                val isMandatory = appSelectOne.hasBondOfType(ValidationBondType.MANDATORY, appContainersManager)
                return when (appSelectOne.mold) {
                    // Tab and button molds share one model. Unlike the radio branches, hidden
                    // choice items are not filtered out here.
                    AppSelectOne.Mold.SELECTONE_TAB,
                    AppSelectOne.Mold.SELECTONE_BUTTON -> {
                        SelectOne.SelectOneTab(
                            SelectOneTabUIModel(
                                id = appSelectOne.id,
                                uuid = appSelectOne.uuid,
                                selectedUuid = appSelectOne.selectedUuid,
                                items = appSelectOne.choiceItems.map { choiceItem ->
                                    SelectOneItem(
                                        uuid = choiceItem.uuid,
                                        label = choiceItem.label.orEmpty(),
                                        isEnabled = appSelectOne.enabled && choiceItem.enabled
                                    )
                                },
                                isEnabled = appSelectOne.enabled,
                                isVisible = appSelectOne.visible
                            )
                        )
                    }

                    // An item is selected when its uuid equals selectedUuid. For example,
                    // selectedUuid "b" over items "a" and "b" gives false and then true.
                    AppSelectOne.Mold.SELECTONE_RADIO -> {
                        SelectOne.SelectOneRadio(
                            SelectOneRadioUIModel(
                                id = appSelectOne.id,
                                uuid = appSelectOne.uuid,
                                sizeStyle = appSelectOne.sizeStyle.toRadioSizeStyle(),
                                selectedUuid = appSelectOne.selectedUuid,
                                items =
                                    appSelectOne
                                        .choiceItems
                                        .filter { it.visible }
                                        .map { choiceItem ->
                                            val isSelected = appSelectOne.selectedUuid == choiceItem.uuid
                                            // Titles ["A","B"] give first "A" and second "B".
                                            // Titles ["A"] give "A" and "". Titles ["A","B","C"]
                                            // give "A" and "". A missing info block gives empty
                                            // titles, an empty text list and an empty icon.
                                            val infoIconTitleText = choiceItem.infoIconTitleText
                                            // The arguments are positional, so their order must
                                            // match the RadioItem constructor. An icon of NO_ICON
                                            // is passed as an empty string, the same as having no
                                            // icon.
                                            RadioItem(
                                                choiceItem.id,
                                                choiceItem.uuid,
                                                appSelectOne.uuid,
                                                infoIconTitleText?.title?.firstOrNull().orEmpty(),
                                                infoIconTitleText?.text ?: ArrayList(),
                                                when (infoIconTitleText?.mold) {
                                                    // TYPE_5 yields 5. Any other mold, including a
                                                    // missing info block, yields 3.
                                                    DAppInfoIconTitleText.Mold.TYPE_5 -> 5
                                                    else -> 3
                                                },
                                                // a second title line is only taken when there are exactly two
                                                infoIconTitleText?.title?.takeIf { it.size == 2 }?.lastOrNull().orEmpty(),
                                                appSelectOne.selectedUuid,
                                                infoIconTitleText?.icon?.takeIf { it != "NO_ICON" }.orEmpty(),
                                                isSelected,
                                                appSelectOne.enabled && choiceItem.enabled,
                                                choiceItem.visible
                                            )
                                        },
                                isEnabled = appSelectOne.enabled,
                                isVisible = appSelectOne.visible,
                            )
                        )
                    }

                    // Like the radio branch, this drops hidden choice items and marks the one
                    // whose uuid equals selectedUuid.
                    AppSelectOne.Mold.SELECTONE_RADIO_NESTED -> {
                        SelectOne.SelectOneRadioNested(
                            SelectOneRadioNestedUIModel(
                                id = appSelectOne.id,
                                uuid = appSelectOne.uuid,
                                sizeStyle = appSelectOne.sizeStyle.toRadioSizeStyle(),
                                selectedUuid = appSelectOne.selectedUuid,
                                items =
                                    appSelectOne
                                        .choiceItems
                                        .filter { it.visible }
                                        .map { choiceItem ->
                                            val isSelected = appSelectOne.selectedUuid == choiceItem.uuid
                                            // embeddedElements is the choice item's own children
                                            // list, because onEach returns the list it walks after
                                            // running the block on each element.
                                            RadioNestedItem(
                                                id = choiceItem.id,
                                                uuid = choiceItem.uuid,
                                                parentUuid = appSelectOne.uuid,
                                                label = choiceItem.label.orEmpty(),
                                                selectedUuid = appSelectOne.selectedUuid,
                                                // children of a choice item are only enabled while it is selected
                                                embeddedElements = choiceItem.children.onEach { container ->
                                                    val latestContainer = container.latest() ?: container
                                                    // Registration goes to the parser singleton's
                                                    // decorator, not to the one held by this Factory.
                                                    val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
                                                    // The container itself is changed here. Mapping
                                                    // again after the selection changes recomputes this
                                                    // value.
                                                    container.enabled = isSelected && appSelectOne.enabled
                                                    // What gets registered is latest() of the container,
                                                    // or the container itself when latest() is null.
                                                    appContainerDecorator.addAppContainer(latestContainer)
                                                },
                                                isEnabled = appSelectOne.enabled && choiceItem.enabled,
                                                isVisible = choiceItem.visible,
                                                isSelected = isSelected
                                            )
                                        },
                                isEnabled = appSelectOne.enabled,
                                isVisible = appSelectOne.visible,
                            )
                        )
                    }

                    // DEFAULT always gives a dropdown, whatever the parent is.
                    AppSelectOne.Mold.DEFAULT -> {
                        SelectOne.SelectOneDefault(appSelectOne.toDropDownModel(isMandatory))
                    }

                    else -> {
                        // Any other mold becomes a bottom bar only inside a frame area container.
                        if (appSelectOne.parent is AppFrameAreaContainer) {
                            // The bottom bar receives the visible choice items themselves rather
                            // than item models.
                            SelectOne.BottomBarItem(
                                BottomBarUIModel(
                                    id = appSelectOne.id,
                                    uuid = appSelectOne.uuid,
                                    selectedUuid = appSelectOne.selectedUuid,
                                    items =
                                        appSelectOne
                                            .choiceItems
                                            .filter { it.visible }
                                            .apply {
                                                forEach { choiceItem ->
                                                    if (choiceItem.parent == null) {
                                                        choiceItem.parent = appSelectOne
                                                    }
                                                }
                                            },
                                    isEnabled = appSelectOne.enabled,
                                    isVisible = appSelectOne.visible,
                                )
                            )
                        } else {
                            // Outside a frame area container, unlisted molds fall back to the same
                            // dropdown as DEFAULT.
                            SelectOne.SelectOneDefault(appSelectOne.toDropDownModel(isMandatory))
                        }

                    }
                }
            }
        }
    }
}
