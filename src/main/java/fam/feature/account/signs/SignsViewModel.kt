/*
 * Hilt-injected video player view model that passes the three video lookup use cases to its player
 * base class. It keeps the bookmarks use case as a public property and exposes one untyped UI
 * state holder.
 */
package fam.feature.account.signs

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.players.BaseVideoPlayerViewModel
import javax.inject.Inject
import unnamed.GetBookmarksUseCase
import unnamed.GetVideoByIdUseCase
import unnamed.GetVideoNextSuggestionUseCase
import unnamed.GetVideoSeriesDataUseCase
import unnamed.UserActivityBookmarkUseCase

@HiltViewModel
class SignsViewModel @Inject constructor(
    val bookmarksUseCase: GetBookmarksUseCase,
    userActivityBookmarkUseCase: UserActivityBookmarkUseCase,
    getVideoByIdUseCase: GetVideoByIdUseCase,
    getVideoSeriesDataUseCase: GetVideoSeriesDataUseCase,
    getVideoNextSuggestionUseCase: GetVideoNextSuggestionUseCase
) : BaseVideoPlayerViewModel(
    getVideoByIdUseCase,
    getVideoSeriesDataUseCase,
    getVideoNextSuggestionUseCase
) {

    /**
     * Starts idle with null data through the UiStateHolder default, so observers see no content
     * until something calls setValue.
     */
    val uiState: UiStateHolder<Any?> = UiStateHolder()
}
