/*
 * Lets Hilt's ViewModel factory create PaymentsHistoryViewModel with its injected dependencies
 * inside the per-ViewModel component.
 */
package fam.feature.account.payments;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class PaymentsHistoryViewModel_HiltModules$BindsModule {
  private PaymentsHistoryViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(PaymentsHistoryViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(PaymentsHistoryViewModel vm);
}
