/*
 * Declares the subscriptions view model with Hilt-injected use cases. They cover login status, the
 * user's and the available subscriptions, a purchase flow, and the user's and the available cinema
 * online screening subscriptions. Two state holders keep regular subscription data apart from
 * cinema online screening data.
 */
package fam.feature.subscriptions

import dagger.hilt.android.lifecycle.HiltViewModel
import fam.feature.base.UiStateHolder
import fam.feature.base.viewmodel.BaseLoaderViewModel
import javax.inject.Inject
import unnamed.GetAvailableCinemaOnlineScreeningSubscriptionsUseCase
import unnamed.GetAvailableSubscriptionsUseCase
import unnamed.GetUserCinemaOnlineScreeningSubscriptionsUseCase
import unnamed.GetUserSubscriptionsUseCase
import unnamed.IsUserLoggedInCase
import unnamed.StartPurchaseProductFlowUseCase

@HiltViewModel
class SubscriptionsViewModel @Inject constructor(
  private val isUserLoggedInCase: IsUserLoggedInCase,
  private val userSubscriptionsUseCase: GetUserSubscriptionsUseCase,
  private val availableSubscriptionsUseCase: GetAvailableSubscriptionsUseCase,
  startPurchaseProductFlowUseCase: StartPurchaseProductFlowUseCase,
  private val userCinemaOnlineScreeningSubscriptionsUseCase: GetUserCinemaOnlineScreeningSubscriptionsUseCase,
  private val availableCinemaOnlineScreeningSubscriptionsUseCase: GetAvailableCinemaOnlineScreeningSubscriptionsUseCase,
) : BaseLoaderViewModel() {

  private val subscriptionsState = UiStateHolder()
  private val cinemaOnlineScreeningState = UiStateHolder()
}
