/*
 * Extends the player base with UI state holders for a video and its suggestions, and loads videos
 * by id through a cache kept per instance and guarded by a mutex.
 */
package fam.feature.base.viewmodel.players

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.GetVideoByIdUseCase
import unnamed.GetVideoNextSuggestionUseCase
import unnamed.GetVideoSeriesDataUseCase
import unnamed.Video

@HiltViewModel
open class BaseVideoPlayerViewModel @Inject constructor(
    val getVideoByIdUseCase: GetVideoByIdUseCase,
    val getVideoSeriesDataUseCase: GetVideoSeriesDataUseCase,
    val getVideoNextSuggestionUseCase: GetVideoNextSuggestionUseCase,
) : BasePlayerViewModel() {

    val videoUiState = UiStateHolder<Video>()
    val suggestionUiState = UiStateHolder<Collection?>()

    private val videoCache = mutableMapOf<String, Video>()
    private val cacheMutex = Mutex()

    /**
     * The whole lookup runs under the lock, so concurrent callers for any id wait while a miss
     * calls the use case; if the use case throws, getOrPut stores nothing and a later call tries
     * again.
     */
    suspend fun getVideoByIdWithCache(id: String): Video {
        cacheMutex.withLock {
            videoCache[id]?.let {
                Log.d("LAG_TEST", "getVideoByIdWithCache: HIT for id=$id")
                return it
            }
            return videoCache.getOrPut(id) {
                Log.d("LAG_TEST", "getVideoByIdWithCache: MISS for id=$id, calling use case")
                getVideoByIdUseCase(id, false)
            }
        }
    }
}
