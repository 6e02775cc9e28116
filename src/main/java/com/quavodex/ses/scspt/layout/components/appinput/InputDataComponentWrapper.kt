/*
 * Adapts a data component into the input capabilities a field needs. At construction it casts the
 * component to each optional support interface and substitutes a no-op fallback object wherever
 * the cast fails. Value, enabled state and uuid are read once from the component when the wrapper
 * is built.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import com.quavodex.ses.scspt.model.enabledFlow
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMoldSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppPrefixTextSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

import qb.i_2

class InputDataComponentWrapper(@PublishedApi internal val dataComponent: AppDataComponent) {

    // Each capability falls back to a no-op object when the component doesn't implement it.
    val appPrefixTextSupport: AppPrefixTextSupport =
            runCatching { dataComponent as AppPrefixTextSupport }.getOrDefault(AppPrefixTextSupportFallback)

    val appLabelSupport: AppLabelSupport = runCatching {
        dataComponent as AppLabelSupport
    }.getOrDefault(AppLabelSupportFallback)

    /**
     * Because of type erasure this cast checks only AppMoldSupport and not its Mold argument, so
     * any AppMoldSupport implementation passes; runCatching turns a failed cast into the fallback.
     */
    @Suppress("UNCHECKED_CAST")
    val appInputMoldSupport: AppMoldSupport<AppInput.Mold> = runCatching {
        dataComponent as AppMoldSupport<AppInput.Mold>
    }.getOrDefault(AppInputMoldSupportFallback)

    /**
     * Assigned without a cast or fallback because the component's own type already provides this
     * interface.
     */
    val appStatusMessageSupport: AppStatusMessageSupport = dataComponent

    val value = dataComponent.value

    val isEnabled: i_2 = dataComponent.enabledFlow()

    val uuid = dataComponent.uuid

    /** Marks fallback implementations used for unsupported capabilities. */
    interface NotSupported

    /**
     * Being a single object, its mutable properties are shared by every wrapper that falls back to
     * it, so a value written through one wrapper is seen by all.
     */
    object AppPrefixTextSupportFallback : AppPrefixTextSupport, NotSupported {
        override var prefixText: String? = null
    }

    object AppLabelSupportFallback : AppLabelSupport, NotSupported {
        override var label: String? = null
        override var label2: String? = null
        override var labelIcon: String? = null
        override var labelArrange: AppArrangeSupport.ArrangeType? = null
    }

    object AppInputMoldSupportFallback : AppMoldSupport<AppInput.Mold>, NotSupported {
        override var mold: AppInput.Mold? = null
        override var moldDetails: String? = null
    }
}
