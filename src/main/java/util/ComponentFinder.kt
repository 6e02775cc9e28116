package util

import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeConstants
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent

/**
 * Id predicates and lookups on [AppContainer] trees used by the offline and online forms: a
 * component is found by its server id (the "id" property), compared for equality. Also the small
 * string joins the same callers use.
 */
object ComponentFinder {

    /**
     * Every id, name, key and technical-name variant below reduces to this exact, case-sensitive
     * comparison with container.id.
     */
    fun matches(container: AppContainer, id: String): Boolean = container.id == id

    /**
     * Constants match on their value.
     */
    fun matches(constant: ClockTimeConstants, id: String): Boolean = constant.value == id

    fun matchesId(container: AppContainer, id: String): Boolean = matches(container, id)

    fun matchesId(constant: ClockTimeConstants, id: String): Boolean = matches(constant, id)

    fun matchesName(container: AppContainer, name: String): Boolean = matches(container, name)

    fun hasId(container: AppContainer, id: String): Boolean = matches(container, id)

    fun hasKey(container: AppContainer, key: String): Boolean = matches(container, key)

    fun hasTechnicalName(container: AppContainer, name: String): Boolean = matches(container, name)

    /**
     * The component with this id in the tree of [container], or null.
     */
    fun findByName(container: AppContainer, name: String): AppContainer? =
        container.findComponent { matches(it, name) }

    /**
     * The caption component with this id in the tree of [container], or null.
     */
    fun getCaption(container: AppContainer, key: String): AppContainer? = findByName(container, key)

    /**
     * The id when it names the panel of [constant], else null.
     */
    fun getPanelId(constant: ClockTimeConstants, id: String): String? = id.takeIf { matches(constant, it) }

    /**
     * Plain concatenation, with no trimming and no check for an empty part.
     */
    fun join(first: String, separator: String, second: String): String = first + separator + second

    /**
     * A null part is written as "null": concat("a", "-", null) gives "a-null".
     */
    fun concat(first: String?, separator: String, second: String?): String = "$first$separator$second"

    fun joinWith(first: String, separator: String, second: String): String = join(first, separator, second)
}
