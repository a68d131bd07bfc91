/*
 * Hilt view model for editing the profile that fills uiState with the current profile from
 * GetProfileUseCase as soon as it is created, through the base class's loadData.
 */
package fam.feature.account.edit.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetProfileUseCase
import unnamed.UiStateLoader
import unnamed.UpdateProfileUseCase

@HiltViewModel
class UpdateProfileViewModel @Inject constructor(private val profileUseCase: GetProfileUseCase, updateProfileUseCase: UpdateProfileUseCase) : BaseLoaderViewModel()
{
    val uiState = UiStateHolder<ProfileUiState>()
    private val profileUiState = UiStateHolder<ProfileUiState>()
    
    init
    {
        // Placed in init, so the profile is fetched once per view model instance.
        loadData(UiStateLoader(uiState) { profileUseCase() })
    }
}
