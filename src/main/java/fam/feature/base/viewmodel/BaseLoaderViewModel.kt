/*
 * Base view model whose three methods each wrap a request or loader list in an action object that
 * also receives this view model. The action then runs on the IO dispatcher through launchOnIo, and
 * the caller gets its Job back.
 */
package fam.feature.base.viewmodel

import unnamed.DataLoadRequest
import unnamed.LoadAction
import unnamed.LoadDataAction
import unnamed.RefreshAction
import unnamed.UiStateLoader

abstract class BaseLoaderViewModel : BaseViewModel() {
    
    fun loadData(request: DataLoadRequest) = launchOnIo(LoadDataAction(request, this))

    fun loadAll(loaders: List<UiStateLoader>) = launchOnIo(LoadAction(loaders, this))

    fun refreshAll(loaders: List<UiStateLoader>) = launchOnIo(RefreshAction(loaders, this))

}
