package fam.feature.base.viewmodel

/** Work that runOnMain starts on the main dispatcher. */
fun interface MainTask {
    suspend fun run()
}

/** Adapts a MainTask to the suspend function that launchOnMain takes. */
class MainTaskAction(private val task: MainTask) : suspend () -> Unit {
    override suspend fun invoke() = task.run()
}
