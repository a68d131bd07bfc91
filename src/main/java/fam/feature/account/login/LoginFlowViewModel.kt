/*
 * Hilt view model for the login flow; callers supply their own UiStateHolder and an action to
 * loadWithHolder, which wraps both in a UiStateLoader and runs it through loadData.
 */
package fam.feature.account.login

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import unnamed.LoginUseCase
import unnamed.LoginWithOtpUseCase
import unnamed.OtpTimerManager
import unnamed.SendOtpUseCase
import unnamed.UiStateLoader

@HiltViewModel
class LoginFlowViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    private val loginWithOtpUseCase: LoginWithOtpUseCase
) :
    BaseLoaderViewModel()
{
    
    /**
     * Field-injected after construction, so it must not be read from the constructor or init.
     */
    @Inject
    lateinit var otpTimerManager: OtpTimerManager
    
    /**
     * Returns the Job from loadData, letting callers cancel or wait for that load.
     */
    fun loadWithHolder(holder: UiStateHolder<LoginFlowUiState>, action: UiStateLoader.State<Any>.() -> Unit): Job = loadData(UiStateLoader(holder, action))
}
