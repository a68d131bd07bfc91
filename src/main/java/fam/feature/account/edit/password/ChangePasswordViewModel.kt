/*
 * Hilt view model for the change-password screen that exposes uiState, a UiStateHolder of
 * ChangePasswordUiState, and starts no loading when created.
 */
package fam.feature.account.edit.password

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.ChangePasswordUseCase

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(changePasswordUseCase: ChangePasswordUseCase) : BaseLoaderViewModel()
{
    val uiState = UiStateHolder<ChangePasswordUiState>()
}
