package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * AppContainer represents the UI Container of SCS UI Runtime.
 *
 * @property id Unique id of this component. Can be used for testing.
 * @property registeredEvents List of EventTypes, to specify which Events will be send from UI to this component.
 * @property enabled Determines if the user can interact with this component.
 * @property visible Determines if this component is visible to the user.
 * @property children List of children of this Component.
 * @property styles List of style guides, which can be used to format this component.
 * @property uuid Unique identifier of this component.
 * @property disabledByClient calculated by the UI, whether the component was disabled due to client-side changes of the enabled property
 * @property disabledByServer calculated by the UI, whether the component was disabled due to server(source)-side changes of the enabled property
 * @property technicalAttributes Technical Attributes of this component.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class AppContainer : AppTestSupport {

  @JsonProperty("id")
  val id: String = ""

  @JsonProperty("registeredEvents")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val registeredEvents: Set<String> = emptySet()

  /**
   * Not read from or written to JSON. It is set only in code.
   */
  @JsonIgnore
  var technicalAttributes: MutableMap<String, Any?> = mutableMapOf()

  @JsonProperty("styles")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  var styles: Set<String> = setOf()

  @JsonProperty("enabled")
  var enabled: Boolean = true

  @JsonProperty("visible")
  var visible: Boolean = true

  var disabledByClient: Boolean = false

  var disabledByServer: Boolean = false

  var offlineBlockContainerId: String? = null

  /**
   * Children are held in a list built with the emitting list helper, which is given this
   * container.
   */
  val children: MutableList<AppContainer> = emittingMutableListOf(this)

  var uuid: String = ""
    set(value) {
      // A blank uuid registers the container under the current decorator, and a desktop first
      // clears all registered containers. A non-blank uuid swaps the registration to the new value
      // before the field changes.
      with(currentAppContainerDecorator()) {
        if (value.isBlank()) {
          if (this@AppContainer is AppDesktop) {
            clearAppContainers()
          }
          addAppContainer(this@AppContainer)
        } else {
          swapAppContainer(this@AppContainer, value)
        }
      }
      field = value
    }

  open val subComponents: MutableSet<AppContainer> = nonEmittingMutableSetOf()

  @JsonProperty("testProperties")
  override var testProperty: MutableMap<AppTestSupport.AppTestProperty, String> = mutableMapOf()


  var parent: AppContainer? = null
    set(value) {
      // Each parent assignment registers this container again with the decorator; detaching (null) does
      // not, so a container removed from the decorator and then detached stays removed.
      field = value

      if (value != null) currentAppContainerDecorator()
        .addAppContainer(this)
    }


  fun addChild(appContainer: AppContainer, position: Int = -1) {
    // Adding a child this container already owns does nothing, so no duplicates arise.
    if (appContainer.parent == this)
      return
    appContainer.parent = this
    // An out-of-range or negative position appends the child at the end.
    if (children.isEmpty() || position < 0 || position >= children.size) {
      children.add(appContainer)
    } else {
      children.add(position, appContainer)
    }
  }

  val childrenLatest: List<AppContainer>
    get() = children.mapNotNull {
      currentAppContainerDecorator()
        .getAppContainer(it.uuid)
    }

  fun removeChild(appContainer: AppContainer) {
    // The parent is reset first, then the child leaves the list.
    appContainer.parent = null
    children.remove(appContainer)
  }
}
