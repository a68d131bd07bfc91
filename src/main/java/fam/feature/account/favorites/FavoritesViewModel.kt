/*
 * Hilt view model for the favorites screen that exposes uiState as a UiStateHolder of
 * FavoritesUiState and starts no loading when it is created.
 */
package fam.feature.account.favorites

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetFavoritesUseCase
import unnamed.UserActivityFavoriteUseCase

@HiltViewModel
class FavoritesViewModel @Inject constructor(private val favoritesUseCase: GetFavoritesUseCase, userActivityFavoriteUseCase: UserActivityFavoriteUseCase): BaseLoaderViewModel()
{
    val uiState = UiStateHolder<FavoritesUiState>()
}
