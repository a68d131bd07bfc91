/*
 * Base view model that launches suspend blocks in viewModelScope on the Main or IO dispatcher, so
 * they are cancelled when the view model is cleared. runOnMain first wraps a MainTask in an
 * action.
 */
package fam.feature.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    fun runOnMain(task: MainTask) = launchOnMain(MainTaskAction(task))

    fun launchOnMain(f: suspend () -> Unit) = viewModelScope.launch(Dispatchers.Main) { f() }

    fun launchOnIo(f: suspend () -> Unit) = viewModelScope.launch(Dispatchers.IO) { f() }

}
