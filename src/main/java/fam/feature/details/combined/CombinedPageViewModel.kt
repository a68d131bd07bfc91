/*
 * Reuses the channel details logic for a combined page. It passes the channel, EPG and near-VOD
 * use cases straight to the parent and switches the player off. It adds separate holders for
 * dynamic page watchers, a poll, a poll answer, an EPG list and comments.
 */
package fam.feature.details.combined

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.details.channel.ChannelDetailsViewModel
import javax.inject.Inject
import unnamed.AddPollAnswerUseCase
import unnamed.ContentById
import unnamed.ContentComment
import unnamed.DynamicPageUseCases
import unnamed.DynamicPageWatcher
import unnamed.EpgContent
import unnamed.GetChannelDetailsUseCase
import unnamed.GetChannelEpgsUseCase
import unnamed.GetNearVodVideosUseCase
import unnamed.GetPollUseCase
import unnamed.PollAnswerResult

@HiltViewModel
class CombinedPageViewModel @Inject constructor(
  getChannelDetailsUseCase: GetChannelDetailsUseCase,
  getChannelEpgsUseCase: GetChannelEpgsUseCase,
  getNearVodVideosUseCase: GetNearVodVideosUseCase,
  private val dynamicPageUseCases: DynamicPageUseCases,
  addPollAnswerUseCase: AddPollAnswerUseCase,
  getPollUseCase: GetPollUseCase
) : ChannelDetailsViewModel(getChannelDetailsUseCase, getChannelEpgsUseCase, getNearVodVideosUseCase) {
  
  /**
   * A getter that always returns false, overriding the parent's true.
   */
  override val isPlayerEnabled: Boolean
    get() = false
  
  /**
   * These holders start empty, and nothing in this class writes to them.
   */
  val dynamicPageState = UiStateHolder<List<DynamicPageWatcher>>()
  val pollState = UiStateHolder<ContentById>()
  val pollAnswerState = UiStateHolder<PollAnswerResult>()
  val epgState = UiStateHolder<List<EpgContent>>()
  val commentState = UiStateHolder<List<ContentComment>>()
}
