/*
 * Runs the offline version of a group-actions form for one receptor. updateOfflineForm copies the
 * employee rows it finds into a local data source, onUseCaseInit rebuilds the table from that
 * source and starts watching pending bookings, and sendOfflineRequest handles selection,
 * select-all and search events on the spot before it forwards a request. Row selection lives in
 * selectedRows as employee ids, which each row keeps in its third child, so it survives
 * shadow-form merges and row rebuilds. Most UI updates take the result of latest(), or the
 * component itself when that is null, change it, and pass it to addAppContainer.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.communication.model.hasEvent
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeUseCaseTypeModel
import com.quavodex.ses.scspt.layout.components.searchSelect.createLocalUUID
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.awaitToLoad
import com.quavodex.ses.scspt.model.clear
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.getScsptFile
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.replace
import com.quavodex.ses.scspt.model.swapWith
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppImage
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBandResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableMultiSelectionSelectAll
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableRowSelectionChanged
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableSearchFilterChanged
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply receptorId, multiBookingTitle and handleUserInteraction. receptorId decides
 * which frames this controller accepts, keys the stored employee use cases and selects the
 * employees that are loaded back.
 */
abstract class GroupActionsController(
    context: OfflineControllerContext,
    private val groupActionsLocalDataSource: GroupActionsLocalDataSource,
    private val dateFormatterManager: DateFormatterManager
) : BasicOfflineController(context) {

    /**
     * Set from the isGeolocationActive input in updateOfflineForm. It is true only when that value
     * reads "true" in any case, and a missing or empty value gives false.
     */
    var isGeolocationActive: Boolean = false
        private set


    /**
     * Employee ids of the multi-selected rows, each taken from a row's third child. Rows rebuilt
     * in onUseCaseInit read it to restore multiSelected, and only onShadowFormCleared empties it.
     */
    val selectedRows: MutableList<String> = mutableListOf()

    /**
     * Registers the booking start and end inputs of each loaded shadow form. An id that is missing
     * or not an AppInput is skipped.
     */
    final override fun onShadowFormLoaded(shadow: AppBlockContainer) {
        (shadow.findComponent(filter = GroupActionsForms.bookingStartId) as? AppInput)?.let { registerShadowContainer(it) }
        (shadow.findComponent(filter = GroupActionsForms.bookingEndId) as? AppInput)?.let { registerShadowContainer(it) }
    }

    /**
     * The base update runs first, and everything after it reads offlineForm.
     */
    override suspend fun updateOfflineForm(frameOfflineBlockContainer: AppFrameOfflineBlockContainer) {
        super.updateOfflineForm(frameOfflineBlockContainer)
        (offlineForm?.findComponent(filter = GroupActionsForms.isGeolocationActive) as? AppInput)?.value
            ?.takeIf { it.isNotEmpty() }
            .also { isGeolocationActive = it.toBoolean() }

        // Stored bookings and data are wiped before repopulating, so employees from an earlier
        // frame do not carry over.
        groupActionsLocalDataSource.clearBookings()
        groupActionsLocalDataSource.clearAll()

        // Get rows from the offline form's employee list
        val employeeTable = offlineForm
            ?.findComponent(filter = GroupActionsForms.employeeListOff) as? AppTable ?: return

        // Rows are read only after awaitToLoad returns on the table.
        employeeTable.awaitToLoad()

        val rows = employeeTable.children.filterIsInstance<AppTableRow>()

        for (row in rows) {
            val model =
                GroupActionsForms.createEmployeeModel(row, ctx.onlineDataManager)
            // A row's first child holds the use case id. When that child is not an AppDataValue,
            // the id is null and is stored as null.
            val useCaseId = (row.children[0] as? AppDataValue)?.value
            val employeeUseCaseTypeModel =
                EmployeeUseCaseTypeModel(receptorId, useCaseId)
            groupActionsLocalDataSource.setEmployeeUseCase(model, employeeUseCaseTypeModel)
        }
    }


    /**
     * Pairs each features band, select-one, select-all checkbox, search filter, footer, table and
     * cancel button of the offline form with its match in the shadow form and calls swapWith on
     * each pair. Uuid links are copied from the shadow before a parent is swapped, so the current
     * parts point at the shadow's tables.
     */
    override fun onBeforeMerge(shadow: AppBlockContainer) {
        val currentBand =
            offlineForm?.findComponent(filter = { it is AppTableFeaturesBand }) as? AppTableFeaturesBand
        val shadowBand =
            shadow.findComponent(filter = { it is AppTableFeaturesBand }) as? AppTableFeaturesBand
        swapSelectOnes(currentBand?.primarySelectOne, shadowBand?.primarySelectOne)
        // Slots 1 and 2 under the band's first child hold further select-ones. A slot that is
        // missing or of another type yields null.
        swapSelectOnes(
            currentBand?.children?.firstOrNull()?.children?.getOrNull(1) as? AppSelectOne,
            shadowBand?.children?.firstOrNull()?.children?.getOrNull(1) as? AppSelectOne
        )
        swapSelectOnes(
            currentBand?.children?.firstOrNull()?.children?.getOrNull(2) as? AppSelectOne,
            shadowBand?.children?.firstOrNull()?.children?.getOrNull(2) as? AppSelectOne
        )
        currentBand?.tableUuid = shadowBand?.tableUuid
        currentBand?.selectAllCheckbox.swapWith(shadowBand?.selectAllCheckbox)
        currentBand?.searchFilter.swapWith(shadowBand?.searchFilter)
        currentBand.swapWith(shadowBand)


        val currentFooter =
            offlineForm?.findComponent(filter = { it is AppTableMultiSelectionBand }) as? AppTableMultiSelectionBand
        val shadowFooter =
            shadow.findComponent(filter = { it is AppTableMultiSelectionBand }) as? AppTableMultiSelectionBand
        currentFooter?.tableUuid = shadowFooter?.tableUuid
        currentFooter?.children?.firstOrNull().swapWith(shadowFooter?.children?.firstOrNull())
        currentFooter.swapWith(shadowFooter)

        // Swap table box
        val currentTable = offlineForm?.let { GroupActionsForms.findEmployeeList(it) }
        val shadowTable = GroupActionsForms.findEmployeeList(shadow)
        currentTable?.tableFeaturesBandUuid = shadowTable?.tableFeaturesBandUuid
        currentTable?.tableMultiSelectionBandUuid = shadowTable?.tableMultiSelectionBandUuid
        // The current table's rows are dropped before the swap, and onUseCaseInit later rebuilds
        // them from the local data source.
        currentTable?.children?.clear()
        currentTable.swapWith(shadowTable)

        (offlineForm?.findComponent(filter = GroupActionsForms.multiBookingCancel) as? AppButton)
            .swapWith(shadow.findComponent(filter = GroupActionsForms.multiBookingCancel) as? AppButton)
        (offlineForm?.findComponent(filter = GroupActionsForms.groupActionsCancel) as? AppButton)
            .swapWith(shadow.findComponent(filter = GroupActionsForms.groupActionsCancel) as? AppButton)
    }

    /**
     * Accepts a frame only if isGroupActionsContainer matches its block id and this controller's
     * receptorId.
     */
    final override fun canHandleFrame(frame: AppFrameOfflineBlockContainer): Boolean {
        return frame.isGroupActionsContainer()
    }

    final override fun canHandleContainer(container: AppContainer): Boolean {
        return container.isGroupActionsContainer()
    }

    protected abstract fun handleUserInteraction(
        request: ArdRequestBuilder,
        appContainer: AppContainer,
        senderHandler: SenderHandler
    ): Boolean

    protected abstract val receptorId: String
    protected abstract val multiBookingTitle: String

    /**
     * Found again on each access as the parent of the component with id
     * multiBookingModalContainer. It is null when there is no offline form or no such component.
     */
    val multiBookingModalContainer: AppContainer?
        get() {
            val componentsWithFilter = offlineForm?.findComponent(filter = {
                ComponentFinder.hasId(it, "multiBookingModalContainer")
            })
            return componentsWithFilter?.parent
        }

    /**
     * Resets the selection in three places at once: the selectedRows list, the table rows (removed
     * through the decorator) and the select-all checkbox, which is set to "false".
     */
    final override fun onShadowFormCleared(restore: Boolean) {
        selectedRows.clear()
        offlineForm
            ?.let(GroupActionsForms::findEmployeeList)
            ?.children
            ?.clear(ctx.appContainerDecorator)
        offlineForm?.findComponent(includeSubcomponents = true, filter = { it is AppTableFeaturesBand })
            ?.let { it as? AppTableFeaturesBand }?.selectAllCheckbox?.value = "false"
    }

    /**
     * After a merge, empties the table, clears the footer label's messages, shows the footer band
     * only while rows are selected, flags rows whose id is in selectedRows, and hides the offline
     * state panel.
     */
    override fun onMergeShadowForm(
        showActivationAlert: Boolean,
        coroutineScope: CoroutineScope
    ) {
        offlineForm?.let { currentOfflineForm ->
            GroupActionsForms.findEmployeeList(currentOfflineForm)
                ?.let { it.latest() ?: it }
                ?.run {
                (this as AppTable).children.clear(ctx.appContainerDecorator)
                JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
            }
        }

        val footerMessage = offlineForm
            ?.let { GroupActionsForms.findMultiSelectionFooter(it)?.children?.get(0) } as AppDataLabel
        (footerMessage.latest() ?: footerMessage)
            .run {
                (this as AppDataLabel).statusMessages.clear()

                JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
            }

        offlineForm
            ?.let(GroupActionsForms::findMultiSelectionFooter)
            ?.let { it.latest() ?: it }
            ?.run {
                (this as AppTableMultiSelectionBand).visible = selectedRows.isNotEmpty()

                JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
            }

        // Marks a row as multi-selected when its third-child value equals any stored id. Rows are
        // never unmarked here.
        offlineForm?.let { currentOfflineForm ->
            GroupActionsForms.findEmployeeList(currentOfflineForm)?.children
                ?.filterIsInstance<AppTableRow>()
                ?.forEach { row ->
                    selectedRows.forEach { selected ->
                        val value = (row.children[2] as? AppDataValue)?.value
                        if (selected == value) {
                            row.multiSelected = true
                        }
                    }
                }
        }

        offlineForm?.let(GroupActionsForms::findOfflineStatePanel)
            ?.let { it.latest() ?: it }
            ?.run {
                (this as AppPanel).visible = false

                JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
            }
    }

    /**
     * The features band is enabled first. The footer's visibility is computed from the current
     * rows' checkboxes before those rows are cleared and rebuilt.
     */
    override fun onUseCaseInit(
        newUseCase: Boolean,
        startTime: Long,
        coroutineScope: CoroutineScope
    ) {

        offlineForm?.let { currentOfflineForm ->
            currentOfflineForm.findComponent(filter = { it is AppTableFeaturesBand })
                ?.let { it.latest() ?: it }
                ?.run {
                    enabled = true

                    JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
                }

            GroupActionsForms.findMultiSelectionFooter(currentOfflineForm)
                ?.let { it.latest() ?: it }
                ?.run {
                    val footer = this as AppTableMultiSelectionBand
                    // The footer band is visible if any child of the table has a checkbox child
                    // whose value is "true", and hidden when there is no table.
                    footer.visible = GroupActionsForms.findEmployeeList(currentOfflineForm)?.children?.any { container ->
                        container.children.any { (it as? AppCheckbox)?.value == "true" }
                    } ?: false

                    JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
                }

            GroupActionsForms.findEmployeeList(currentOfflineForm)
                ?.let { it.latest() ?: it }
                ?.run {
                    (this as AppTable).children.clear(ctx.appContainerDecorator)
                    JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
                }

            // Employees for this controller's receptorId, as stored by updateOfflineForm.
            val employees = groupActionsLocalDataSource.getEmployeesByIds(receptorId)

            employees.forEachIndexed { index, employee ->

                val pendingBookingText = getPendingBookingsText(employee.id)

                // Each rebuilt row has three children: an info label, an empty AppDataValue, and
                // the employee id. The empty value keeps the id at index 2, where getRowId,
                // onMergeShadowForm and the pending-bookings collector look for it.
                val row = AppTableRow().apply {
                    uuid = createLocalUUID()
                    URID = employee.id
                    mold = AppTableRow.Mold.TYPE_2
                    // Restores the selection across rebuilds by matching the employee id against
                    // selectedRows.
                    multiSelected = selectedRows.any { it == employee.id }

                    addChild(AppDataLabel().apply {
                        uuid = createLocalUUID()
                        mold=AppDataLabel.Mold.INFO_EMPLOYEE
                        val label = this
                        infoEmployee = DAppInfoEmployee().apply {
                            parent = label
                            name = employee.name
                            // The department line shows the employee's pending-bookings text,
                            // which is null when there are none.
                            department = pendingBookingText
                            image = AppImage().apply {
                                // The image uuid is the employee's imageUUID, or an empty string
                                // when it has none.
                                uuid = employee.imageUUID.orEmpty()
                                // Only when image data is present is the source set to the
                                // employee id and the data stored locally through getScsptFile.
                                // The user icon is set either way.
                                employee.image?.run {
                                    source = employee.id
                                    getScsptFile().setContentLocally(this)
                                }
                                icon = "ICON_USER_EMP"
                            }.also {
                                // The image is also registered as a subcomponent of the label,
                                // with a parent link back to it.
                                label.subComponents.add(it)
                                it.parent = label
                            }
                        }
                    })

                    addChild(AppDataValue().apply { uuid = createLocalUUID() })

                    addChild(AppDataValue().apply {
                        uuid = createLocalUUID()
                        value = employee.id
                    })
                }

                // Rows are inserted at their index in the data source list, so the table keeps
                // that order.
                GroupActionsForms.findEmployeeList(currentOfflineForm)
                    ?.addChild(row, index)
            }

            // Collects for as long as coroutineScope lives. Each emitted total refreshes the
            // offline panel and the per-row pending text. When an employee's text is null because
            // the count is zero, that row's label is left as it is.
            coroutineScope.launch {
                groupActionsLocalDataSource.getPendingBookingsFlow().collect { totalPendingBookings ->
                    refreshOfflineInfo(totalPendingBookingsCount = totalPendingBookings)
                    offlineForm?.let(GroupActionsForms::findEmployeeList)?.let { table ->
                        table.children
                            .filterIsInstance<AppTableRow>()
                            .forEach { row ->
                                val rowId = row.children.getOrNull(2)?.let { it as? AppDataValue }?.value

                                if (rowId != null) {
                                    val pendingBookingText =
                                        getPendingBookingsText(rowId)

                                    if (pendingBookingText != null) {
                                        row.children
                                            .find { it is AppDataLabel }
                                            ?.let { it as? AppDataLabel }
                                            ?.let { it.latest() ?: it }
                                            ?.run {
                                                (this as AppDataLabel).infoEmployee?.department = pendingBookingText
                                                JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
                                            }
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Walks up through the parents until it reaches an offline frame or runs out. The result is
     * true only for a frame with block id GROUP_ACTIONS_SERVICE and this receptorId, and a null
     * receiver gives false.
     */
    private fun AppContainer?.isGroupActionsContainer(): Boolean {
        // Walk up to the nearest enclosing offline frame
        var appContainer = this
        while (appContainer != null && appContainer !is AppFrameOfflineBlockContainer) {
            appContainer = appContainer.parent
        }
        return appContainer is AppFrameOfflineBlockContainer
                && appContainer.blockId == "GROUP_ACTIONS_SERVICE"
                && appContainer.receptorId == receptorId
    }

    /**
     * Shows the offline state panel and hides the online one. It then rebuilds the panel's info
     * lines in this order: the first existing title line, the offline-since text, and the
     * pending-bookings text.
     */
    private fun refreshOfflineInfo(
        totalPendingBookingsCount: Int
    ) {
        offlineForm?.let(GroupActionsForms::findOfflineStatePanel)
            ?.let { it.latest() ?: it }
            ?.run {
                val offlinePanel = this as AppPanel
                offlinePanel.visible = true

                with(JSONParser.getInstance().appContainerDecorator) {
                    addAppContainer(offlinePanel)
                }
            }

        (offlineForm?.findComponent(filter = GroupActionsForms.onlineStatePanel) as? AppPanel)
            ?.let { it.latest() ?: it }
            ?.run {
                val onlinePanel = this as AppPanel
                onlinePanel.visible = false

                with(JSONParser.getInstance().appContainerDecorator) {
                    addAppContainer(onlinePanel)
                }

            }

        val infoTexts: MutableList<String> = mutableListOf()
        offlineForm
            ?.let(GroupActionsForms::findOfflineStatePanel)
            ?.infoIconTitleText
            ?.text
            ?.firstOrNull()
            ?.let { infoTexts.add(it) }

        val infoText = dateFormatterManager.run {
             offlineForm?.let {
                val currentTimeMillis = System.currentTimeMillis()
                val yesterdayTimeMillis = ctx.offlineSince.getOfflineSinceMillis()
                val diffMillis = currentTimeMillis - yesterdayTimeMillis
                val diffHours = TimeUnit.MILLISECONDS.toHours(diffMillis)
                // toHours truncates, so 23 h 59 min gives 23 and takes the under-24 branch with
                // only the time stamp. 30 h gives 30, so the 24h label gets {0} as a date in
                // outputFormatPattern and {1} as the time stamp.
                val timestamp = SimpleDateFormat("dd.MM.yyyy HH:mm").format(yesterdayTimeMillis)

                if (diffHours < 24) {
                    it.findComponent(filter = GroupActionsForms.offlineSince)
                        ?.let { it2 -> it2 as? AppLabel }?.text?.replace(
                            oldValue = "{0}",
                            newValue = timestamp)
                } else {
                    val date = SimpleDateFormat(dateFormatterManager.outputFormatPattern).format(yesterdayTimeMillis)

                    it.findComponent(filter = GroupActionsForms.offlineSince24h)
                        ?.let { it2 -> it2 as? AppLabel }
                        ?.text
                        ?.replace(oldValue = "{0}", newValue = date)
                        ?.replace(oldValue = "{1}", newValue = timestamp)
                }
            }

        }
        if (infoText != null) {
            infoTexts.add(infoText)
        }

        // Added only for a positive total. A total of 3 replaces {0} in the pending-bookings label
        // with "3", and a total of 0 adds nothing.
        val pendingBookingsText = totalPendingBookingsCount
            .takeIf { it > 0 }
            ?.let {
                offlineForm?.let(GroupActionsForms::findOfflineStatePanel)
                    ?.findComponent(filter = GroupActionsForms.pendingBookingsLabel)
                    ?.let { it as? AppLabel }
                    ?.text
                    ?.replace("{0}" to totalPendingBookingsCount.toString())
            }

        if (pendingBookingsText != null) {
            infoTexts.add(pendingBookingsText)
        }

        // The panel's text list is replaced only when at least one line was built.
        if (infoTexts.isNotEmpty()) {
            offlineForm?.let(GroupActionsForms::findOfflineStatePanel)
                ?.let { it.latest() ?: it }
                ?.run {
                    (this as AppPanel).infoIconTitleText?.let { it.text = infoTexts }

                    JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
                }
        }
    }

    /**
     * Hides the multi-booking modal when the popped container is that modal. The modal is looked
     * up again for both the comparison and the hide.
     */
    override fun onContainerPopped(appContainer: AppContainer) {
        super.onContainerPopped(appContainer)

        if (appContainer == multiBookingModalContainer) {
            multiBookingModalContainer?.visible = false
        }
    }

    /**
     * The first child of the offline form stands in for the whole offline content.
     */
    final override val offlineContainer: AppContainer?
        get() = offlineForm?.children?.get(0)

    final override fun showOfflineTitle() {
        offlineContainer?.let { showApplicationStatus(it, offlineForm?.mainTitle.orEmpty()) }
    }

    /**
     * The subclass hook runs first and can consume the request completely. After that, local
     * events update the selection, the footer message is refreshed while the connection is
     * offline, and the request is forwarded unless it opened the multi-booking modal.
     */
    final override fun sendOfflineRequest(
        request: ArdRequestBuilder,
        appContainer: AppContainer,
        senderHandler: SenderHandler
    ) {

        if (handleUserInteraction(request, appContainer, senderHandler)) {
                return
        }

        var sendRequest = true

        // Counts selected rows hidden by the search filter. It stays 0 for every other event.
        var errorCount = 0
        if (appContainer.id == "multiBookingStart") {
            multiBookingModalContainer?.let {
                it.visible = true
                showApplicationStatus(it, multiBookingTitle)
            }

            sendRequest = false
        }

        if (request.hasEvent("ON_MULTI_SELECTION_CHANGED")) {
            val rowUIDs =
                request.findCommand { it.cmdName == "ON_MULTI_SELECTION_CHANGED" }?.cmdData
                        as? DAppEventTableRowSelectionChanged

            if (rowUIDs != null) {
                // Only the first row uid of the event is used.
                val multiSelectionRowUid = rowUIDs.rowUIDs[0]

                appContainer.children.filterIsInstance<AppTableRow>()
                .find { it.URID == multiSelectionRowUid }
                ?.let { it.latest() ?: it }?.let {
                    val container = it
                    JSONParser.getInstance().appContainerDecorator.run {
                        val row = container as AppTableRow
                        // Toggles the flag and keeps selectedRows in step with it: a row that
                        // becomes selected has its id added, and one that becomes deselected has
                        // its id removed.
                        row.multiSelected = !row.multiSelected
                        if (row.multiSelected) {
                            selectedRows.add(row.getRowId())
                        } else {
                            selectedRows.remove(row.getRowId())
                        }
                        addAppContainer(container)
                    }
                }
            }

        } else if (request.hasEvent("ON_SELECT_ALL")) {
            val allSelectionRow =
                request.findCommand { it.cmdName == "ON_SELECT_ALL" }?.cmdData
                        as? DAppEventTableMultiSelectionSelectAll

            if (allSelectionRow != null) {
                // The selection size is compared with all children of the container. With 5 rows
                // and 2 selected, the 3 unselected rows are added and flipped. Once all 5 are
                // selected, the next select-all removes and flips every row.
                if (selectedRows.size != appContainer.children.size) {
                    appContainer.children.filterIsInstance<AppTableRow>()
                        .filter { child -> !selectedRows.any { it == child.getRowId() } }
                        .forEach { employeesRow ->
                            selectedRows.add(employeesRow.getRowId())
                            employeesRow.multiSelected = !employeesRow.multiSelected
                        }
                } else {
                    appContainer.children.filterIsInstance<AppTableRow>().forEach { employeesRow ->
                        selectedRows.remove(employeesRow.getRowId())
                        employeesRow.multiSelected = !employeesRow.multiSelected
                    }
                }
            }
        } else if (request.hasEvent("ON_SEARCH_FILTER_CHANGED")) {
            val filteredRows =
                request.findCommand { it.cmdName == "ON_SEARCH_FILTER_CHANGED" }?.cmdData
                        as? DAppEventTableSearchFilterChanged

            val uIDs = filteredRows?.visibleRowUIDs ?: listOf()
            // With [a, b, c] selected and only a visible, errorCount is 2.
            errorCount = selectedRows.count { !uIDs.contains(it) }
        }


        val count = errorCount

        if (isConnectionOffline()) {
            offlineForm
                ?.let(GroupActionsForms::findMultiSelectionFooter)
                ?.children?.get(0)?.let { it as? AppDataLabel }?.let { it.latest() ?: it }?.run {
                val multiSelectionFooter = this as AppDataLabel
                JSONParser.getInstance().appContainerDecorator.run {
                    multiSelectionFooter.visible = true
                    val message = AppStatusMessage().apply {
                        type = AppMessageTypeSupport.MessageType.INFORMATION
                        text = ((ctx.appContainerDecorator
                            .getResourceByType("AppTableMultiSelectionBandResource") as? AppTableMultiSelectionBandResource)
                            ?.takeIf { it.messages.isNotEmpty() }
                            ?.let {
                                // With no hidden rows, Z115 is used for exactly one selected row
                                // and Z116 otherwise, including zero. One hidden row uses Z117 and
                                // more use Z118. {0} is the selection size and {1} the hidden
                                // count. getValue throws if a key is missing, and an empty
                                // resource yields "".
                                when (count) {
                                    0 ->
                                        if (selectedRows.size == 1) {
                                            it.messages.getValue("Z115").text?.replace("{0}" to "${selectedRows.size}")
                                        } else {
                                            it.messages.getValue("Z116").text?.replace("{0}" to "${selectedRows.size}")
                                        }
                                    1 -> it.messages.getValue("Z117").text
                                        ?.replace("{0}" to "${selectedRows.size}", "{1}" to "$count")
                                    else -> it.messages.getValue("Z118").text
                                        ?.replace("{0}" to "${selectedRows.size}", "{1}" to "$count")
                                }
                            }.orEmpty())
                    }

                    multiSelectionFooter.statusMessages = mutableListOf(message)
                    addAppContainer(multiSelectionFooter)
                }
            }

            offlineForm
                ?.let(GroupActionsForms::findMultiSelectionFooter)
                ?.let { it.latest() ?: it }
                ?.run {
                    val footer = this as AppTableMultiSelectionBand
                    // The footer band stays visible only while at least one row is selected.
                    footer.visible = selectedRows.isNotEmpty()
                    JSONParser.getInstance().appContainerDecorator.addAppContainer(this)
                }
        }

        // False only after multiBookingStart, which opens the modal locally.
        if (sendRequest) {
            senderHandler.handleRequest(request)
        }
    }

    /**
     * With a pending count of 2, {0} in the row label becomes "2". A count of zero or less returns
     * null, and a positive count with no label returns an empty string.
     */
    fun getPendingBookingsText(employeeId: String): String? {
        val pendingCount = groupActionsLocalDataSource.countPendingBookingsForEmployee(employeeId)
        return if (pendingCount > 0) {
            offlineForm?.findComponent(filter = GroupActionsForms.offlineRowPendingBookings)
                ?.let { it as? AppLabel }?.text
                ?.replace("{0}" to pendingCount.toString())
                .orEmpty()
        } else null
    }

    /**
     * Reads the id from the third child. A child that is not an AppDataValue throws, and a null
     * value becomes "".
     */
    private fun AppTableRow.getRowId(): String {
        return (children[2] as AppDataValue).value.orEmpty()
    }

    companion object {
        /**
         * Choice items are paired by position, and zip stops at the shorter list. If the current
         * select is null, no items are swapped, and the two selects are then swapped themselves.
         */
        private fun swapSelectOnes(currentSelect: AppSelectOne?, shadowSelect: AppSelectOne?) {
            currentSelect?.choiceItems?.zip(shadowSelect?.choiceItems.orEmpty())?.forEach { (currentItem, shadowItem) ->
                currentItem.swapWith(shadowItem)
            }

            currentSelect.swapWith(shadowSelect)
        }
    }
}
