/*
 * Hilt-injected view model on the shared loader base that receives a feedback-sending use case and
 * an authentication data provider through its constructor.
 */
package fam.feature.feedback

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.AuthDataStateProvider
import unnamed.SendFeedbackUseCase

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val authDataStateProvider: AuthDataStateProvider,
) : BaseLoaderViewModel()
