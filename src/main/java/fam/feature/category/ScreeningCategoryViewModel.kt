package fam.feature.category

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetOnlineCinemasUseCase
import unnamed.UiStateLoader
import unnamed.ViewModelLoaderAction

@HiltViewModel
class ScreeningCategoryViewModel @Inject constructor (
    private val getScreeningsUseCase: GetOnlineCinemasUseCase,
) : BaseLoaderViewModel() {

    val screeningsUiState = UiStateHolder<UiState.OnlineScreeningList>()

    /**
     * Loading starts as soon as the view model is created. Results land in screeningsUiState,
     * which is open for the screen to observe.
     */
    init {
        super.loadData(
            UiStateLoader(
                uiState = screeningsUiState,
                viewModelLoaderAction = ViewModelLoaderAction(this, null, 7)
            )
        )
    }
}
