/*
 * Builds the main videos screen's state. Three holders, for carousels, categories and page
 * contents, are each paired with a use-case call. All three pairs are handed together to the base
 * loader when the view model is created.
 */
package fam.feature.main.videos

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetVideoCategoriesByGivenIdUseCase
import unnamed.GetVideosCarouselsUseCase
import unnamed.GetVideosPageContentsUseCase
import unnamed.UiStateLoader

@HiltViewModel
internal class MainVideosViewModel @Inject constructor(
  private val videosCarouselsUseCase: GetVideosCarouselsUseCase,
  private val videoCategoriesByGivenIdUseCase: GetVideoCategoriesByGivenIdUseCase,
  private val videosPageContentsUseCase: GetVideosPageContentsUseCase,
) : BaseLoaderViewModel() {

  /**
   * Each holder receives results only from the loader it is paired with in init.
   */
  private val carouselsState = UiStateHolder()
  private val categoriesState = UiStateHolder()
  private val pageContentsState = UiStateHolder()

  init {
    // Loading starts as soon as Hilt constructs the view model. The categories request always
    // passes the fixed id "3".
    loadAll(
      listOf(
        UiStateLoader(carouselsState, { videosCarouselsUseCase() }),
        UiStateLoader(categoriesState, { videoCategoriesByGivenIdUseCase("3") }),
        UiStateLoader(pageContentsState, { videosPageContentsUseCase() }),
      )
    )
  }
}
