/*
 * A no-argument callback that runs one operation on the target controller, chosen by the action
 * code, then sets the state controller's mode.
 */
package R

class ActionCallback(private val state: EditorController, private val target: EditorController, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                target.setFlag(value = true)
                state.setMode(value = SelectionMode.None)
            }

            1 -> {
                target.clear()
                state.setMode(value = SelectionMode.None)
            }

            2 -> {
                target.reset()
                state.setMode(value = SelectionMode.None)
            }

            else -> {
                // Any code other than 0, 1 or 2 lands here, including negative ones.
                target.selectAll()
                state.setMode(value = SelectionMode.Selection)
            }
        }
    }
}
