package com.quavodex.ses.scspt.ui

/**
 * String keys shared across the UI layer; the values equal the names, so renaming a constant must
 * keep the string unchanged wherever it is read back.
 */
object TechnicalConstants {
    // Marks a component that is hidden by the client.
    const val hiddenByClient = "hiddenByClient"

    // Marks an element that may trigger a search action.
    const val hasSearchFilter = "hasSearchFilter"

    // Marks an action to be called once the layout binding is ready.
    const val doOnCreate = "doOnCreate"

    // This constant is used to trigger the display of a report.
    const val binaryContentOfReport = "binaryContentOfReport"

    // This constant is used to trigger the display of an image.
    const val binaryContentOfImage = "binaryContentOfImage"

    // This constant is used to hold binary file content
    const val binaryFileContent = "binaryFileContent"

    // This constant is used to hold binary file info
    const val binaryFileInfo = "binaryFileInfo"

    // Key for whether the given object is animated.
    const val animated = "animated"

    // Key for the scspt file.
    const val scsptFile = "scsptFile"

    // This constant is used to set if current message is a local status message
    const val isLocalStatusMessage = "isLocalStatusMessage"
}
