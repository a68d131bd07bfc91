/*
 * Hilt-injected loader view model for the sport and TV pages: it receives carousel and page-data
 * use cases for each and keeps one state holder per page model.
 */
package fam.feature.fam

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetFamSportCarouselsUseCase
import unnamed.GetFamSportPageDataUseCase
import unnamed.GetFamTvCarouselsUseCase
import unnamed.GetFamTvPageDataUseCase

@HiltViewModel
class FamViewModel @Inject constructor(
    private val sportCarouselsUseCase: GetFamSportCarouselsUseCase,
    private val tvCarouselsUseCase: GetFamTvCarouselsUseCase,
    private val sportPageDataUseCase: GetFamSportPageDataUseCase,
    private val tvPageDataUseCase: GetFamTvPageDataUseCase,
) : BaseLoaderViewModel() {
    /**
     * State for the sport page, typed to its own page model, kept apart from the TV page state
     * below.
     */
    val sportPageState = UiStateHolder<FamSportPageModel>()
    val tvPageState = UiStateHolder<FamTVPageModel>()
}
