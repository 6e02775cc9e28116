package com.quavodex.ses.scspt.domain.model.accessibility

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.data.datasource.MissingAccessibilityLabelProvider
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

/**
 * Model which provides labels for the [com.quavodex.ses.scspt.layout.components.search.SearchSelectAccountComponent]. It will call
 * [mandatoryModel] to provide labels based on the [dto] status and it will call [readFavoriteModel] to read the status of the title row
 *
 * @param searchSelectModelFactory is used to create the wrapped [com.quavodex.ses.scspt.layout.components.search.SearchSelectComponent]
 * @property dto to analyse
 */
class SearchSelectAccountA11yModel(
    private val dto: AppSearchSelectAccount,
    private val searchSelectModelFactory: SearchSelectA11yModelFactory,
    private val localDataSource: AccessibilityLabelsLocalDataSource,
    @InjectModelParam("AppSearchSelectAccount::mandatoryComponentModel")
    private val mandatoryModel: MandatoryComponentA11yModel,
    @InjectModelParam("AppSearchSelectAccount::readFavoriteModel")
    val readFavoriteModel: FavoriteButtonA11yModel
) : AccessibilityTextSupport<SearchSelectAccountA11yModel.Key>, MissingAccessibilityLabelProvider,
    AccessibilityReadFavorite {

    /**
     * The Key companion has no entries, and findLabels always returns null, so this model serves
     * no per-key labels of its own.
     */
    companion object Key : AccessibilityKey

    // region - Position Based Models
    fun createSearchSelectModel(inputDto: AppInputUIModel): SearchSelectA11yModel =
        searchSelectModelFactory.create(inputDto)
    // endregion

    // region - Label Providers
    override fun findLabels(key: Key?): List<AccessibilityLabel>? =
        null

    /**
     * Falls back to the shared label from the local data source.
     */
    override fun getDefaultMissingLabel(): List<String> =
        localDataSource.getDefaultMissingLabel()

    /**
     * A null dto label is passed as an empty string so the mandatory model always receives text.
     * It decides the wording from the dto status.
     */
    override val accessibilityText: List<AccessibilityLabel> get() =
        mandatoryModel.readMandatory(dto.label ?: "", dto)
    // endregion
}
