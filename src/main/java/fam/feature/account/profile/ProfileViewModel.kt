/*
 * Hilt view model for the profile screen that keeps private UiStateHolders for profile and
 * personal data and publicly exposes isUserLoggedIn; the profile, logout, login-check and
 * favorites use cases are stored as fields.
 */
package fam.feature.account.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetFavoritesUseCase
import unnamed.GetProfileUseCase
import unnamed.IsUserLoggedInFlowUseCase
import unnamed.IsUserLoggedInUseCase
import unnamed.LogoutUseCase
import unnamed.PlatformType

@HiltViewModel
class ProfileViewModel @Inject constructor(platformType: PlatformType, private val profileUseCase: GetProfileUseCase, private val logoutUseCase: LogoutUseCase, isUserLoggedInFlowCase: IsUserLoggedInFlowUseCase, private val isUserLoggedInCase: IsUserLoggedInUseCase, private val favoritesUseCase: GetFavoritesUseCase) :
    BaseLoaderViewModel()
{
    private val profileState = UiStateHolder<ProfileUiState>()
    /**
     * The flow use case is invoked once at construction, and that single result is what every
     * reader of isUserLoggedIn shares.
     */
    val isUserLoggedIn = isUserLoggedInFlowCase()
    private val personalState = UiStateHolder<PersonalUiState>()
}
