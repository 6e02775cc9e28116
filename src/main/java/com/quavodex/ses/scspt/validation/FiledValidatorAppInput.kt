/*
 * Checks an application input's value against minimum and maximum limits from its validation
 * state, and returns a message from the resource that matches the input's resource type.
 * validateAppInput first hands the input's status messages and the resource's messages to
 * removeCommonItemsAndNotify. It then picks a check by value type: integral types go through the
 * generic validateRange, single characters are checked inline, and other types produce no value
 * message. Bond validation runs afterwards and is told whether the value check passed.
 */
package com.quavodex.ses.scspt.validation

import com.quavodex.ses.scspt.model.format
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput.ValueType
import com.quavodex.ses.scspt.parser.generated_dtos.AppInputResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage

fun AppInput.validateAppInput(decorator: AppContainerDecorator): AppStatusMessage? {
    val resource = decorator.getResourceByType(resourceType) as? AppInputResource
    // This is always null and serves as the "no message" result in the branches below.
    val statusMessage = null

    statusMessages.removeCommonItemsAndNotify(
        resource?.messages.orEmpty(),
        this
    )

    val valueStatusMessage = if (resource != null) {
        // A null or blank value skips every type check, so the value message is null.
        value?.takeUnless { it.isBlank() }?.let {
            when (valueType) {
                ValueType.INTEGER -> validateRange(
                    resource = resource,
                    parse = String::toInt,
                    compare = { a, b -> a.toInt() compareTo b.toInt() },
                    defaultRange = Int.MIN_VALUE to Int.MAX_VALUE
                )
                ValueType.SHORT -> validateRange(
                    resource = resource,
                    parse = String::toShort,
                    compare = { a, b -> a.toShort() compareTo b.toShort() },
                    defaultRange = Short.MIN_VALUE to Short.MAX_VALUE
                )
                ValueType.LONG -> validateRange(
                    resource = resource,
                    parse = String::toLong,
                    compare = { a, b -> a.toLong() compareTo b.toLong() },
                    defaultRange = Long.MIN_VALUE to Long.MAX_VALUE
                )
                ValueType.BYTE -> validateRange(
                    resource = resource,
                    parse = String::toByte,
                    compare = { a, b -> a.toByte() compareTo b.toByte() },
                    defaultRange = Byte.MIN_VALUE to Byte.MAX_VALUE
                )
                // These types get no range check.
                ValueType.REAL, ValueType.FLOAT, ValueType.DOUBLE, ValueType.STRING -> {
                    statusMessage
                }
                ValueType.CHARACTER -> {
                    val characterValue = value
                    // Only the first character of each configured limit is used, and a missing or
                    // empty limit falls back to the Char extremes.
                    val minRaw = validationState?.minimumValue?.firstOrNull()
                    val maxRaw = validationState?.maximumValue?.firstOrNull()
                    val minChar = characterValue?.firstOrNull()
                    val min = minRaw ?: Char.MIN_VALUE
                    val max = maxRaw ?: Char.MAX_VALUE
                    // A limit equal to the type's extreme counts as not provided. For example, max
                    // 'm' with no min makes only the upper limit count, so "q" yields N601 with
                    // "m".
                    val isUpperLimitProvided = max != Char.MAX_VALUE
                    val isLowerLimitProvided = min != Char.MIN_VALUE

                    when {
                        characterValue == null || minChar == null -> null
                        // A value longer than one character is rejected before any range
                        // comparison.
                        characterValue.length > 1 -> resource.messages["N619"]?.format(min.toString(), max.toString())
                        min > max -> resource.messages["5050"]
                        !isUpperLimitProvided && isLowerLimitProvided && min > minChar -> resource.messages["N600"]?.format(min.toString())
                        !isLowerLimitProvided && isUpperLimitProvided && max < minChar -> resource.messages["N601"]?.format(max.toString())
                        minChar < min || max < minChar -> resource.messages["N602"]?.format(min.toString(), max.toString())
                        else -> statusMessage
                    }
                }
            }
        }
    } else statusMessage

    // Bonds are checked whenever validationInfo exists, even after a value failure.
    val bondStatusMessage = validationInfo?.let { info ->
        validateBonds(info, value, valueStatusMessage == null, this, decorator)
    }
    // A value message takes precedence over a bond message.
    return valueStatusMessage ?: bondStatusMessage
}

// defaultRange holds the type's own minimum and maximum, used when no limit is configured
fun <T : Number> AppInput.validateRange(
    resource: AppInputResource,
    parse: String.() -> T,
    compare: (T, T) -> Int,
    defaultRange: Pair<T, T>
): AppStatusMessage? {
    // Only the input's own parse is guarded, and a malformed value returns message 2014 at once.
    val input = try {
        value?.parse()
    } catch (_: NumberFormatException) {
        return resource.messages["2014"]
    }
    val maxProvided = validationState?.maximumValue?.parse()
    val minProvided = validationState?.minimumValue?.parse()
    val max = maxProvided ?: defaultRange.second
    val min = minProvided ?: defaultRange.first
    // For example, an INTEGER with min "5", no max and value "3" gives max Int.MAX_VALUE. Only the
    // lower limit counts, compare(5, 3) > 0, and the result is N600 with "5".
    val isUpperLimitProvided = max != defaultRange.second
    val isLowerLimitProvided = min != defaultRange.first

    return when {
        input == null -> null
        // Inverted limits are reported before the input is compared.
        compare(min, max) > 0 -> resource.messages["5050"]
        !isUpperLimitProvided && isLowerLimitProvided && compare(
            min,
            input
        ) > 0 -> resource.messages["N600"]?.format(min.toString())
        !isLowerLimitProvided && isUpperLimitProvided && compare(
            max,
            input
        ) < 0 -> resource.messages["N601"]?.format(max.toString())
        // With min 1, max 10 and input 11, compare(10, 11) < 0 yields N602 with "1" and "10".
        compare(input, min) < 0 || compare(max, input) < 0 -> resource.messages["N602"]?.format(
            min.toString(),
            max.toString()
        )
        else -> null
    }
}
