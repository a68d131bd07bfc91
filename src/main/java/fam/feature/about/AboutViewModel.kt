/*
 * Hilt view model for the about screen that starts loading as soon as it is created, passing the
 * GetAboutDataUseCase result into uiState through the base class's loadData and a UiStateLoader.
 */
package fam.feature.about

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetAboutDataUseCase
import unnamed.UiStateLoader

@HiltViewModel
class AboutViewModel @Inject constructor(private val aboutDataUseCase: GetAboutDataUseCase) : BaseLoaderViewModel()
{
    val uiState = UiStateHolder<AboutUiState>()
    
    init
    {
        Log.d("AboutScreen", "init")
        Log.d("AboutScreen", "load")
        // Sits in init, so the fetch runs once per view model instance.
        loadData(UiStateLoader(uiState) { aboutDataUseCase() })
    }
}
