package R

import I0.EditorSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Each step runs in its own coroutine, started immediately in the caller's thread.
fun LaunchBlock(scope: CoroutineScope, target: EditorSelection, owner: EditorController, flag: Boolean) =
    scope.run {
        // UNDISPATCHED runs each body inline up to its first suspension, so launch order sets
        // which job starts work first.
        launch(start = CoroutineStart.UNDISPATCHED) { LoadJob(target, owner) }
        launch(start = CoroutineStart.UNDISPATCHED) { ApplyJob(target, owner, flag) }
        // Not awaited here; the caller's scope owns all three jobs.
        launch(start = CoroutineStart.UNDISPATCHED) { RunJob(target, owner, flag) }
    }
