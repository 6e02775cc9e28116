package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationHelperBond
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationHelperBondResource

/**
 * Retrieves the status message from the resource for a given bond and validation message ID.
 *
 * @param bond The validation helper bond containing the resource type.
 * @param id The ID of the status message to retrieve.
 * @param decorator The decorator to access the application resources.
 * @return The corresponding AppStatusMessage, or null if not found.
 */
fun getBondMessage(
    bond: IAppValidationHelperBond,
    id: String?,
    decorator: AppContainerDecorator,
): AppStatusMessage? = (decorator.getResourceByType(bond.resourceType) as? IAppValidationHelperBondResource)?.messages?.get(id ?: "")
