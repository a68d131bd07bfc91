/*
 * Hilt view model for payment history on the pagination base class, wiring
 * GetPaymentsHistoryUseCase into a StateLoader that writes into a private UiStateHolder of
 * PaymentsHistoryUiState.
 */
package fam.feature.account.payments

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BasePaginationLoaderViewModel
import javax.inject.Inject
import unnamed.GetPaymentsHistoryUseCase
import unnamed.StateLoader

@HiltViewModel
class PaymentsHistoryViewModel @Inject constructor(private val paymentsHistoryUseCase: GetPaymentsHistoryUseCase) : BasePaginationLoaderViewModel()
{
    private val paymentsHistoryState = UiStateHolder<PaymentsHistoryUiState>()
    private val loader = StateLoader(paymentsHistoryState) { paymentsHistoryUseCase() }
}
