/*
 * Exclusive-tab view model that starts loading carousels, exclusive videos and page promotions as
 * soon as it is built. Each state holder is paired with a loader action that wraps this view model
 * and one use case's execute function, and all three pairs go to the base class's loadAll
 * together.
 */
package fam.feature.main.exclusive

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.ExclusiveLoaderAction
import unnamed.GetExclusiveCarouselsUseCase
import unnamed.GetExclusivePagePromotionsUseCase
import unnamed.GetFamExclusivesUseCase
import unnamed.UiStateLoader

@HiltViewModel
class MainExclusiveViewModel @Inject constructor(
    private val exclusiveCarouselsUseCase: GetExclusiveCarouselsUseCase,
    private val famExclusivesUseCase: GetFamExclusivesUseCase,
    private val exclusivePagePromotionsUseCase: GetExclusivePagePromotionsUseCase,
) : BaseLoaderViewModel() {
    /**
     * Carousels and promotions are held as nullable mutable lists, while videos are a non-null
     * read-only list.
     */
    val carouselsState = UiStateHolder<MutableList<CarouselModel>?>()
    val videosState = UiStateHolder<List<Video>>()
    val promotionsState = UiStateHolder<MutableList<PromotionModel>?>()

    init {
        loadAll(
            listOf(
                UiStateLoader(carouselsState, ExclusiveLoaderAction(this, exclusiveCarouselsUseCase::execute)),
                UiStateLoader(videosState, ExclusiveLoaderAction(this, famExclusivesUseCase::execute)),
                UiStateLoader(promotionsState, ExclusiveLoaderAction(this, exclusivePagePromotionsUseCase::execute)),
            )
        )
    }
}
