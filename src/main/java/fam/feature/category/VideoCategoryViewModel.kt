/*
 * Loads a category's videos page by page through a StateLoader bound to videosUiState, and keeps a
 * separate UI state for the category collection.
 */
package fam.feature.category

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BasePaginationLoaderViewModel
import javax.inject.Inject
import unnamed.GetMoreVideosByCategoryIdUseCase
import unnamed.GetVideoCategoriesByGivenIdUseCase
import unnamed.StateLoader
import unnamed.VideosLoaderAction

@HiltViewModel
class VideoCategoryViewModel @Inject constructor(
    private val getVideoCategoriesByGivenIdUseCase: GetVideoCategoriesByGivenIdUseCase,
    private val getMoreVideosByCategoryIdUseCase: GetMoreVideosByCategoryIdUseCase,
) : BasePaginationLoaderViewModel() {

    /**
     * Starts empty, so the first call with any non-empty id resets the paginator.
     */
    private var currentCategoryId: String = ""

    val categoriesUiState = UiStateHolder<Collection?>()
    val videosUiState = UiStateHolder<VideoListData>()
    private val paginator = StateLoader(
        uiState = videosUiState,
        viewModelLoaderAction = VideosLoaderAction(this, null),
    )

    fun refreshCategory(
        categoryId: String,
        forceCache: Boolean,
    ) {
        // The paginator is reset only on forceCache or a new id. For example, with "a" current, a
        // call with "a" and false keeps the loaded pages, while a call with "b" resets them and
        // records "b".
        if (forceCache || categoryId != currentCategoryId) {
            paginator.reset()
            currentCategoryId = categoryId
        }

        // Loading is started in both cases.
        startDataLoader(paginator)
    }

}
