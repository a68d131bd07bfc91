/*
 * Adds paged loading to the loader view model. startLoader registers a StateLoader, cancels its
 * previous work and launches one IO page load, unless the loader is disabled or already running.
 * onCleared cancels every registered loader.
 */
package fam.feature.base.viewmodel

import kotlinx.coroutines.Job
import unnamed.LoadAction
import unnamed.LoadPageAction
import unnamed.PaginationAction
import unnamed.StateLoader
import unnamed.UiStateLoader

abstract class BasePaginationLoaderViewModel : BaseLoaderViewModel() {

    /**
     * Holds each paginator once, because the contains check skips duplicates, so onCleared can
     * cancel all of them.
     */
    val loaders = arrayListOf<StateLoader>()

    // Returns null when the loader is disabled or already running.
    fun startLoader(paginator: StateLoader, reset: Boolean = false): Job? {
        if (reset) paginator.reset()
        if (! loaders.contains(paginator)) loaders.add(paginator)
        val paginationAction = PaginationAction(this)
        // Locking on the paginator makes cancel, the flag checks and the job assignment one step
        // for concurrent starts on the same loader.
        synchronized(paginator) {
            paginator.cancel()
            if (! paginator.isEnabled.get()) return null
            // compareAndSet lets only one caller flip false to true, so a second start while
            // running gets null.
            if (! paginator.isRunning.compareAndSet(false, true)) return null
            val loader = UiStateLoader(paginator.state, LoadPageAction(paginator))
            val job = launchOnIo(LoadAction(paginationAction, loader))
            paginator.job = job
            return job
        }
    }

    public override fun onCleared() {
        loaders.forEach { it.cancel() }
    }
    
}
