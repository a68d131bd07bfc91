/*
 * Live-channels view model that, on construction, hands the base class's refreshAll a single
 * loader pairing the channel state holder with an action around the live-channels use case's
 * execute function.
 */
package fam.feature.main.lives

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetLiveChannelsUseCase
import unnamed.UiStateLoader
import unnamed.ViewModelLoaderAction

@HiltViewModel
class MainLivesViewModel @Inject constructor(
    private val liveChannelsUseCase: GetLiveChannelsUseCase,
) : BaseLoaderViewModel() {
    val liveChannelsState = UiStateHolder<List<Channel>>()

    init {
        // Uses refreshAll rather than loadAll, unlike the exclusive and home tab view models.
        refreshAll(
            listOf(
                UiStateLoader(
                    liveChannelsState,
                    ViewModelLoaderAction(this, liveChannelsUseCase::execute)
                ),
            )
        )
    }
}
