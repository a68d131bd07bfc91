/*
 * Home-tab view model that loads banners, carousels, video categories and TV entries into separate
 * state holders when constructed. The first three share one loadAll batch, each pairing a holder
 * with a loader action around a use case's execute function. TV entries go through their own
 * loadData call, with an action that takes a platform flag instead of a use case reference.
 */
package fam.feature.main.home

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetHomeBannersUseCase
import unnamed.GetHomeCarouselUseCase
import unnamed.GetOnlineCinemasUseCase
import unnamed.GetTvsUseCase
import unnamed.GetVideoCategoriesUseCase
import unnamed.HomeLoaderAction
import unnamed.HomeLoaderActionWithFlag
import unnamed.PlatformType
import unnamed.UiStateLoader

@HiltViewModel
class MainHomeViewModel @Inject constructor(
    private val platformType: PlatformType,
    private val homeCarouselUseCase: GetHomeCarouselUseCase,
    private val homeBannersUseCase: GetHomeBannersUseCase,
    private val onlineCinemasUseCase: GetOnlineCinemasUseCase,
    private val tvsUseCase: GetTvsUseCase,
    private val videoCategoriesUseCase: GetVideoCategoriesUseCase,
) : BaseLoaderViewModel() {
    val bannersState = UiStateHolder<List<BannerModel>>()
    val videoCategoriesState = UiStateHolder<List<VideoCategoryModel>>()
    val carouselsState = UiStateHolder<List<CarouselModel>>()
    val tvsState = UiStateHolder<List<TvModel>>()

    init {
        // True only for the Handheld platform type; any other platform gives false.
        val isHandheldPlatform = platformType == PlatformType.Handheld
        loadAll(
            listOf(
                UiStateLoader(bannersState, HomeLoaderAction(this, homeBannersUseCase::execute)),
                UiStateLoader(carouselsState, HomeLoaderAction(this, homeCarouselUseCase::execute)),
                UiStateLoader(videoCategoriesState, HomeLoaderAction(this, videoCategoriesUseCase::execute)),
            )
        )
        // Called after loadAll, following the order of the init block.
        loadData(UiStateLoader(tvsState, HomeLoaderActionWithFlag(isHandheldPlatform, this)))
    }
}
