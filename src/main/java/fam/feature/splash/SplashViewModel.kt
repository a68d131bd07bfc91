/*
 * Starts the server-time request as soon as the splash view model is created. Its result state is
 * kept in one holder, passed to the base loader.
 */
package fam.feature.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetServerTimeUseCase
import unnamed.UiStateLoader

@HiltViewModel
internal class SplashViewModel @Inject constructor(
  private val serverTimeUseCase: GetServerTimeUseCase
) : BaseLoaderViewModel() {

  private val serverTimeState = UiStateHolder()

  init {
    val loader = UiStateLoader(serverTimeState, { serverTimeUseCase() })
    loadData(loader)
  }
}
