/*
 * Video details screen state built on the base video player view model, which receives the video,
 * series and next-suggestion use cases. It exposes holders for a video and a next suggestion, plus
 * a login flag read from a flow. playVod starts a load through loadData, writing the result into
 * the inherited videoUiState holder.
 */
package fam.feature.details.video

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.core.model.entities.content.ContentType
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.players.BaseVideoPlayerViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import unnamed.GetCommentsUseCase
import unnamed.GetDownloadLinkUseCase
import unnamed.GetVideoByIdUseCase
import unnamed.GetVideoNextSuggestionUseCase
import unnamed.GetVideoSeriesDataUseCase
import unnamed.GetUserActivityUseCase
import unnamed.IsUserLoggedInFlowCase
import unnamed.OfflineRepository
import unnamed.SubmitNewCommentUseCase
import unnamed.UiStateLoader
import unnamed.UserActivityFavoriteUseCase
import unnamed.UserActivityLikeUseCase
import unnamed.UserActivityRateUseCase
import unnamed.VideoById
import unnamed.VideoSuggestion

@HiltViewModel
class VideoDetailsViewModel @Inject constructor(
  private val getVideoByIdUseCase: GetVideoByIdUseCase,
  private val getVideoSeriesDataUseCase: GetVideoSeriesDataUseCase,
  private val getCommentsUseCase: GetCommentsUseCase,
  submitNewCommentUseCase: SubmitNewCommentUseCase,
  getVideoNextSuggestionUseCase: GetVideoNextSuggestionUseCase,
  private val getUserActivityUseCase: GetUserActivityUseCase,
  userActivityLikeUseCase: UserActivityLikeUseCase,
  private val userActivityFavoriteUseCase: UserActivityFavoriteUseCase,
  userActivityRateUseCase: UserActivityRateUseCase,
  getDownloadLinkUseCase: GetDownloadLinkUseCase,
  isUserLoggedInFlowCase: IsUserLoggedInFlowCase,
  offlineRepository: OfflineRepository,
) : BaseVideoPlayerViewModel(getVideoByIdUseCase, getVideoSeriesDataUseCase, getVideoNextSuggestionUseCase) {

  /**
   * This is a separate holder from the inherited videoUiState that playVod fills, and no code in
   * this class writes to it.
   */
  val videoState = UiStateHolder<VideoById>()
  
  val nextVideoState = UiStateHolder<VideoSuggestion>()

  /**
   * The flow is obtained once, when the view model is constructed, and is exposed as it is for
   * observers.
   */
  val isUserLoggedIn: StateFlow<Boolean> = isUserLoggedInFlowCase()

  fun playVod(videoId: String, retry: Boolean = false) {
    // Passes the retry flag through unchanged and always requests ContentType.Vod. The result
    // lands in videoUiState, not in videoState.
    loadData(UiStateLoader(videoUiState) { getVideoByIdUseCase(videoId, retry, ContentType.Vod) })
  }

}
