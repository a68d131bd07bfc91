/*
 * Hilt view model exposing downloaded media as a StateFlow, bridged from the repository's
 * callback-based download observer.
 */
package fam.feature.account.downloads

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.viewmodel.players.BasePlayerViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import unnamed.GetDownloadLinkUseCase
import unnamed.OfflineRepository
import unnamed.OfflineRepositoryImpl

@HiltViewModel
class DownloadsViewModel @Inject constructor(offlineRepository: OfflineRepository, getDownloadLinkUseCase: GetDownloadLinkUseCase) : BasePlayerViewModel()
{
    /**
     * The cast requires the injected repository to be OfflineRepositoryImpl, otherwise
     * construction throws ClassCastException; observing runs only while subscribed plus 1000 ms
     * after the last one leaves, equal consecutive lists are dropped, and readers see an empty
     * list before the first callback.
     */
    val downloads: StateFlow<List<DownloadedMedia>> = (offlineRepository as OfflineRepositoryImpl).let { repository ->
        callbackFlow {
            // trySend never suspends, so the callback can call it directly.
            repository.observeDownloads { trySend(it) }
            // Without awaitClose the callbackFlow block would return and the flow would fail.
            awaitClose()
        }
    }.flowOn(Dispatchers.Main).distinctUntilChanged().stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000L), emptyList())
}
