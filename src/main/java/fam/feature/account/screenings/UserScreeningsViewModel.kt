/*
 * Hilt-injected loader view model that holds a screenings use case and one untyped UI state
 * holder.
 */
package fam.feature.account.screenings

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetUserCinemaOnlineScreeningsUseCase

@HiltViewModel
class UserScreeningsViewModel @Inject constructor(
    val userCinemaOnlineScreeningsUseCase: GetUserCinemaOnlineScreeningsUseCase
) : BaseLoaderViewModel() {

    /**
     * Starts as UiState.Idle with null data, the UiStateHolder default.
     */
    val uiState: UiStateHolder<Any?> = UiStateHolder()
}
