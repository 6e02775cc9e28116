package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.dto.clients.ASESClient
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionProperties
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile
import com.quavodex.ses.scspt.parser.parseAsObject
import org.json.JSONArray

/**
 * Contract between the UI layer and the backend for all user and lifecycle events. Only
 * triggerServiceLink and clean have default no-op bodies, so implementers must supply every other
 * member, and all event handlers are suspend functions that must be called from a coroutine.
 */
internal interface DataManager {
    /**
     * If a [com.quavodex.ses.scspt.parser.generated_dtos.AppButton] is also a
     * [com.quavodex.ses.scspt.parser.generated_dtos.AppServiceLink], this
     * function is used to define how to handle clicks on them.
     *
     * @param serviceLinkButton - The ServiceLink button that was clicked
     */
    fun triggerServiceLink(serviceLinkButton: AppButton) = Unit

    /**
     * Should clean the old application states, but not fully reset
     * the state of the data manager.
     */
    fun clean() = Unit

    /**
     * Registers the app with Firebase.
     */
    suspend fun doRegisterFirebase()

    /**
     * If we can open into a specific page deep link via firebase
     */
    suspend fun doPushMessageTrigger(deepLink: String, client: String)

    /**
     * For an AppContainer click to trigger events.
     *
     * @param container - the AppContainer that was clicked
     */
    suspend fun onClick(container: AppContainer)

    /**
     * Appropriately handles Tablerow clicks
     *
     * @param container - Container of the table
     * @param rowURID - uuid of the row that was clicked
     * @param columnID - column ID
     * @param eventName - eventname for column
     */
    suspend fun onTableRowClick(container: AppContainer, rowURID: String, columnID: String, eventName: String)

    /**
     * Deals with the change of the selected item of a table
     *
     * @param tableUUID - the uuid of the table
     * @param rowURID - the uuid of the row that was clicked
     */
    suspend fun onTableRowSelectionChanged(tableUUID: String, rowURID: String)

    /**
     * For communication regarding the mobile application state (not related to a ses-web object).
     *
     * @param uuid - Will be [com.quavodex.ses.scspt.parser.CONNECTION_APP_STATE_UUID]
     * @param eventName - The event that occurred
     */
    suspend fun onGenericEvent(uuid: String, eventName: String)

    /**
     * For communication regarding the mobile application state (not related to a ses-web object).
     * Additionally, a value can be sent along with the event.
     *
     * @param uuid - Will be [com.quavodex.ses.scspt.parser.CONNECTION_APP_STATE_UUID]
     * @param events - The events that occurred
     * @param value - The value that can be sent along with the events
     */
    suspend fun onGenericEvents(
        uuid: String,
        events: Set<String>,
        value: String
    )

    /**
     * Is called whenever a DApp- or Container change has occurred.
     *
     * @param uuid - The UUID of the AppContainer to receive.
     * @param value - Can be used to transfer information, e. g. about which item was changed.
     */
    suspend fun onChange(uuid: String, value: String)

    /**
     * Is called whenever a DAppList change with list is relevant.
     *
     * @param uuid - The UUID of the AppContainer to receive.
     * @param values - Used to transfer information, e. g. about which item was changed.
     */
    suspend fun onChangeList(uuid: String, values: List<String>)

    /**
     * Is called while a changing animation takes place, e.g. dragging a slider.
     *
     * @param uuid - The UUID of the AppContainer to receive.
     * @param value - Can be used to transfer information.
     */
    suspend fun onChanging(uuid: String, value: String)

    /**
     * Is called when an UI element is cleared, e.g. deleting text from a textfield.
     *
     * @param uuid - The UUID of the AppContainer to receive.
     */
    suspend fun onClear(uuid: String)

    /**
     * Is called by an onOpen event, e.g. opening a popup
     *
     * @param uuid - The UUID of the AppContainer to receive.
     */
    suspend fun onOpen(uuid: String)

    /**
     * Is called by an onClose event, e.g. closing a popup
     *
     * @param uuid - The UUID of the AppContainer to receive.
     */
    suspend fun onClose(uuid: String)

    /**
     * Is called when implicit files are adde by drag&drop/file chooser
     *
     * @param uuid - the uuid of the table where we do the implicit upload
     * @param files - the files
     */
    suspend fun onFilesAdded(uuid: String, files: List<DAppEventTableFileAttachmentsAddFile>)

    /**
     * When the max number of implicit files is reached that triggers a message back to the server
     *
     * @param uuid - the uuid of the table which has reached its max
     */
    suspend fun onMaxFilesReached(uuid: String)

    /**
     * When the app begins a file upload, this function should be used
     *
     * @param uuid - The UUID of the AppFileUpload object
     * @param fileName - The name of the file
     * @param fileContent - The content of the file
     * @param failureCallback - The callback to be called in case of upload failure
     */
    suspend fun doFileUpload(
        uuid: String,
        fileName: String,
        fileContent: ByteArray,
        failureCallback: (() -> Unit)? = null
    )

    /**
     * When the app begins a file download, this function should be used
     *
     * @param uuid - The UUID of the AppFileDownload object
     * @param source - The source parameter
     * @param sourceUuid The sourceUuid parameter
     */
    suspend fun doFileDownload(
        uuid: String,
        source: String,
        sourceUuid: String? = null
    )

    /**
     * When the app begins a log file upload, this function should be used
     *
     * @param fileContent - The content of the file
     */
    suspend fun doLogFileUpload(fileContent: ByteArray)

    /**
     * Returns a list of ASESClients created by the text out of a clients response
     *
     * @param serverResponse - The text response of the server with ASESClients
     * @return The parsed list of ASESClients
     */
    private fun getASESClients(serverResponse: String): List<ASESClient> {
        // Entries that fail to parse are skipped rather than failing the whole call, so the result
        // may be shorter than the array and is empty for an empty array.
        val resultList: MutableList<ASESClient> = mutableListOf()

        // JSONArray throws a JSONException when the response is not a JSON array; that exception
        // is not caught here and reaches the caller.
        val jsonArray = JSONArray(serverResponse)
        // This check only skips the loop; an empty array falls through and returns an empty list.
        if (jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                // getString returns the element as text, so each element may be a JSON object or a
                // string holding one. A non-string object element is converted via its toString
                // before parsing.
                val jsonObjectText = jsonArray.getString(i)

                // Elements for which parseAsObject returns null are dropped without notice, so a
                // partially invalid response still yields the valid clients.
                parseAsObject(ASESClient::class.java, jsonObjectText)?.let {
                    resultList.add(it)
                }
            }
        }

        // A new mutable list is built on each call, so callers do not share state between
        // responses.
        return resultList
    }

    /**
     * Sends updated session properties.
     *
     * @param uuid - The UUID of the receiver
     * @param appEventSessionProperties - The session properties
     */
    suspend fun onUpdateSessionProperties(
        uuid: String,
        appEventSessionProperties: DAppEventSessionProperties
    )

    /**
     * Called when a searchSelectAccount is opened
     *
     * @param uuid UUID of the SearchSelectAccount widget
     * @param activeAccountPart The part that is opened
     */
    suspend fun onSearchSelectAccountOpen(
        uuid: String,
        activeAccountPart: AppSearchSelectAccount.AccountPart
    )

    /**
     * Called when a part of a searchSelectAccount list is being filled with a value
     *
     * @param uuid UUID of the SearchSelectAccount widget
     * @param partUuid UUID of the List in the parts
     * @param activeAccountPart Part that gets filled
     * @param value The value that fills the part
     */
    suspend fun onSearchSelectAccountPartSetValue(
        uuid: String,
        partUuid: String,
        activeAccountPart: AppSearchSelectAccount.AccountPart,
        value: String
    )
}
