/*
 * Search-tab view model on the pagination loader base. It exposes the current search request as a
 * read-only flow, holds separate loaders for channel and video results, and refreshes meta info
 * once at construction. When cleared, it cancels the search job and both loaders.
 */
package fam.feature.main.search

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.core.domain.repository.SearchRequestModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BasePaginationLoaderViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ChannelsSearchAction
import unnamed.GetMetaInfoUseCase
import unnamed.SearchChannelsUseCase
import unnamed.SearchVideosUseCase
import unnamed.StateLoader
import unnamed.UiStateLoader
import unnamed.VideosSearchAction
import unnamed.ViewModelLoaderAction

@HiltViewModel
class MainSearchViewModel @Inject constructor(
    private val metaInfoUseCase: GetMetaInfoUseCase,
    private val searchVideosUseCase: SearchVideosUseCase,
    private val searchChannelsUseCase: SearchChannelsUseCase,
) : BasePaginationLoaderViewModel() {
    private var searchJob: Job? = null
    private val debounceMillis: Long = 200

    /**
     * Starts as a global search request; outside code only gets the read-only view below.
     */
    private val searchRequest = MutableStateFlow(SearchRequestModel.Global())
    val searchRequests = searchRequest.asStateFlow()

    val channelsState = UiStateHolder<List<Channel>>()

    private val requestCounter = AtomicInteger(0)

    val channelsLoader = StateLoader(channelsState, ChannelsSearchAction(this))
    /**
     * Video results use a fresh holder created inline and not exposed as a field, unlike channel
     * results.
     */
    val videosLoader = StateLoader(UiStateHolder(), VideosSearchAction(this))

    private var initialized = false

    init {
        // The meta-info holder is also created inline and not kept in a field.
        refreshAll(
            listOf(UiStateLoader(UiStateHolder(), ViewModelLoaderAction(this, metaInfoUseCase::execute)))
        )
        // Set after the refreshAll call returns, so anything run synchronously within that call
        // still sees false.
        initialized = true
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
        videosLoader.cancel()
        channelsLoader.cancel()
    }
}
