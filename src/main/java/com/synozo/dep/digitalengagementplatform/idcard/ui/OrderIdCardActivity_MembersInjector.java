/*
 * Stores an OrderIdCardViewModelFactory, not an IdCardViewModelFactory, in the activity's
 * orderIdCardViewModelFactory field, without a null check.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui;

import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModelFactory;

public final class OrderIdCardActivity_MembersInjector {
  public static void injectViewModelFactory(OrderIdCardActivity instance,
      OrderIdCardViewModelFactory viewModelFactory) {
    instance.orderIdCardViewModelFactory = viewModelFactory;
  }
}
