/*
 * Calls the owner's runSelection on the target, passing the flag unchanged.
 */
package R

import I0.EditorSelection

suspend fun RunJob(target: EditorSelection, owner: EditorController, flag: Boolean) {
    with(owner) {
        runSelection(target, flag)
    }
}
