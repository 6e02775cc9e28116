/*
 * These extension and top-level functions gather validation bonds from the helper containers an
 * IAppValidationInfo refers to, and evaluate them on the client. collectBonds resolves helper
 * uuids through the AppContainerDecorator and joins their bonds, and hasBondOfType and its two
 * wrappers search that list for a component. validateBonds first removes bond resource messages
 * from the related element. Unless the server validates bonds, it then evaluates each bond over
 * its fields and chooses a status message. applyBondToRelated and applyDisplayAttribute push each
 * result into related elements by recording bond ids in their validation state and switching
 * enabled, visible or modifiable; those writes go through the JSONParser singleton's decorator.
 */
package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.removeMessageAndNotify
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.ValidationDisplayAttribute
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppValidationHelperContainer
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationHelperBond
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationHelperBondResource
import com.quavodex.ses.scspt.parser.generated_dtos.IAppValidationInfo
import timber.log.Timber

/**
 * Collect the ValidationBonds from the helper elements inside [IAppValidationInfo].
 */
fun IAppValidationInfo.collectBonds(decorator: AppContainerDecorator): ArrayList<IAppValidationHelperBond> {
    // Bonds are appended in the order of helpers, and duplicates are kept. A helper uuid that does
    // not resolve is logged and skipped, and a helper that resolves to anything other than
    // AppValidationHelperContainer makes the cast throw.
    val bondList = ArrayList<IAppValidationHelperBond>()
    helpers.forEach { uuid ->
        decorator.getAppContainer(uuid)
            ?.let { helper ->
                bondList.addAll((helper as AppValidationHelperContainer).bonds)
            }
            ?: Timber.e("Helper with uuid=$uuid was not found by the AppContainerManager")
    }
    return bondList
}

/**
 * Check if this component is one of the fields of a bond of type [bondType].
 */
fun AppDataComponent.hasBondOfType(bondType: ValidationBondType, decorator: AppContainerDecorator): Boolean {
    // A null validationInfo gives a null list, so the result is false; otherwise a bond must match
    // both the type and this component's uuid.
    val bondList = validationInfo?.collectBonds(decorator)
    return !bondList.isNullOrEmpty() && bondList.any { bond ->
        bond.type == bondType && bond.fields.contains(uuid)
    }
}

fun AppDataComponent.hasValidationBondType(bondType: ValidationBondType, decorator: AppContainerDecorator): Boolean =
    hasBondOfType(bondType, decorator)

/**
 * The extension above and this function would compile to the same static JVM signature in this
 * file's class, so this one needs a distinct JVM name.
 */
@JvmName("hasValidationBondTypeOf")
fun hasValidationBondType(component: AppDataComponent, bondType: ValidationBondType, decorator: AppContainerDecorator): Boolean =
    component.hasBondOfType(bondType, decorator)

/**
 * Remove the bond messages from [relatedElement], validate the associated bonds and return the status message
 * for [relatedElement], if any.
 */
fun validateBonds(
    info: IAppValidationInfo,
    name: String?,
    valid: Boolean,
    relatedElement: AppStatusMessageSupport,
    decorator: AppContainerDecorator
): AppStatusMessage? {
    // remove all bond messages
    info.collectBonds(decorator).forEach { bond ->
        val container = if (relatedElement is AppContainer) {
            // An AppContainer loses messages only from bonds that list its uuid among their
            // fields.
            bond.fields.contains(relatedElement.uuid) // skip uninvolved bond message
        } else {
            true // container is not inspected by bonds, so do cleanup
        }
        if (container) {
            // The cast throws if the resource found for bond.resourceType is not a bond resource;
            // every message in that resource is removed.
            val bondResource = decorator.getResourceByType(bond.resourceType) as IAppValidationHelperBondResource
            bondResource.messages.values.forEach { message ->
                relatedElement?.removeMessageAndNotify(message)
            }
        }
    }
    // When serverBondValidation is true, only the cleanup above happens and the result is null.
    if (!info.serverBondValidation) {
        Timber.w("param: \"$name\" of $relatedElement is not taking part of bond validation directly")
        var returnMessage: AppStatusMessage? = null
        // collectBonds runs again here, so the helpers are resolved a second time.
        info.collectBonds(decorator).forEach { bond ->
            var bondValid = true
            var involvesRelated = false
            bond.fields.forEach { uuid ->
                when (val container = decorator.getAppContainer(uuid)) {
                    is AppDataComponent -> {
                        // Because && short-circuits, the when is skipped for fields after the
                        // first failure. For example, a MANDATORY bond over A="x" and B=null gives
                        // true, then false. involvesRelated is still checked for every field.
                        bondValid = bondValid && when (bond.type) {
                            ValidationBondType.MANDATORY -> {
                                container.value?.isNotEmpty() == true
                            }
                            ValidationBondType.VALIDATED -> {
                                // Every field of a VALIDATED bond uses the single valid argument,
                                // not a check of its own.
                                valid
                            }
                            // CHANGED fails when a field still equals its snapshot, including when
                            // both are null.
                            ValidationBondType.CHANGED -> {
                                //todo: possibly use contentId?
                                container.value != container.validationState?.valueSnapshot
                            }
                            else -> {
                                //todo: possibly handle other types?
                                true
                            }
                        }
                        // Fields that are not AppDataComponent, or that do not resolve, leave
                        // bondValid unchanged, so a bond without data fields counts as valid.
                        if (container == relatedElement) involvesRelated = true
                    }
                    else -> Unit //todo: Handle other container types?
                }
            }
            // Only the first bond that involves relatedElement decides the returned message, once
            // all its fields are checked; later bonds still update the display of their related elements.
            if (involvesRelated && returnMessage == null) {
                returnMessage = if (bondValid) {
                    getBondMessage(bond, bond.statusMessageCodeSuccess, decorator)
                } else {
                    getBondMessage(bond, bond.statusMessageCodeFailed, decorator)
                }
            }
            // Display attributes are applied for every bond, whether or not it involves
            // relatedElement.
            bond.applyBondToRelated(bondValid = bondValid, decorator = decorator)
        }
        return returnMessage
    }
    return null // bonds are validated by the server
}

/**
 * Buttons, fields and embedded elements are handled the same way, and unresolved uuids are
 * skipped.
 */
fun IAppValidationHelperBond.applyBondToRelated(bondValid: Boolean, decorator: AppContainerDecorator) {
    relatedButtons.forEach { uuid ->
        decorator.getAppContainer(uuid)?.let { container ->
            applyDisplayAttribute(container, this, bondValid = bondValid)
        }
    }
    relatedFields.forEach { uuid ->
        decorator.getAppContainer(uuid)?.let { container ->
            applyDisplayAttribute(container, this, bondValid = bondValid)
        }
    }
    relatedEmbeddedElements.forEach { uuid ->
        decorator.getAppContainer(uuid)?.let { container ->
            applyDisplayAttribute(container, this, bondValid = bondValid)
        }
    }
}

/**
 * Track [bond] in the validation state of [container] and update the display attribute of the bond accordingly.
 */
fun applyDisplayAttribute(container: AppContainer, bond: IAppValidationHelperBond, bondValid: Boolean) {
    // Containers without a validationState are left untouched; a container that is not an
    // AppComponent makes the cast throw.
    val localValidationState = (container as AppComponent).validationState ?: return
    val localDisplayAttribute = bond.displayAttribute
    if (localDisplayAttribute != null) {
        // The list is the set of bond ids that currently restrict this attribute on the container.
        val list = when (localDisplayAttribute) {
            ValidationDisplayAttribute.ENABLED -> {
                localValidationState.disabledByBonds
            }
            ValidationDisplayAttribute.VISIBLE -> {
                localValidationState.invisibleByBonds
            }
            ValidationDisplayAttribute.MODIFIABLE -> {
                localValidationState.unmodifiableByBonds
            }
        }
        // Each lambda writes to the latest version of the container, or to the container itself,
        // and re-registers it with the JSONParser decorator.
        val alteredContainer: (Boolean) -> Any? = when (bond.displayAttribute) {
            ValidationDisplayAttribute.ENABLED -> { enabled: Boolean -> (container.latest() ?: container).also {
                JSONParser.getInstance().appContainerDecorator.apply {
                    (it as AppComponent).enabled = enabled
                    addAppContainer(it)
                }
            }}
            ValidationDisplayAttribute.VISIBLE -> { visible: Boolean -> (container.latest() ?: container).also {
                JSONParser.getInstance().appContainerDecorator.apply {
                    (it as AppComponent).visible = visible
                    addAppContainer(it)
                }
            }}
            // MODIFIABLE only affects AppDataComponent containers; for any other container this is
            // a no-op.
            ValidationDisplayAttribute.MODIFIABLE -> { modifiable: Boolean ->
                (container as? AppDataComponent)?.let { it.latest() ?: it }?.also {
                    JSONParser.getInstance().appContainerDecorator.apply {
                        (it as AppDataComponent).isModifiable = modifiable
                        addAppContainer(it)
                    }
                }
            }
            null -> { _: Boolean -> }
        }
        // Suppose bonds b1 and b2 both failed, so the list is {b1, b2}. When b1 becomes valid the
        // list is {b2}, and the element stays restricted. disabledByIndicator is checked whichever
        // attribute is involved.
        if (bondValid) {
            list.remove(bond.id)
            // enable if not disabled by other mechanisms
            if (!localValidationState.disabledByIndicator && list.isEmpty()) {
                alteredContainer(true)
            }
        } else {
            // A bond with a null id is not recorded but still restricts the element, so the
            // element can be restored as soon as the list is empty.
            bond.id?.let { list.add(it) }
            // restrict the element
            alteredContainer(false)
        }
    }
}
