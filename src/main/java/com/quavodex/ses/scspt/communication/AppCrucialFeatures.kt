package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures

/**
 * The enum constants group, per app component, the features whose absence should raise a warning.
 * The vararg means a constant may list zero or more features.
 */
internal interface AppCrucialFeatures {

    /**
     * App components enum class to cover the needed ASES features for each component
     *
     * @property features The list of features that should trigger a warning when missing
     */
    enum class AppComponentCrucialFeatures(vararg val features: AppFeatures.AppFeature)
}
