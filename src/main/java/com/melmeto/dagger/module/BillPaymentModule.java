/*
 * Builds the three bill-payment presenters for the credit-card activity and its fragments, each
 * from the activity-qualified Context plus services drawn from the BaseActivityModule graph. The
 * PresenterCallback given to the constructor is kept once and handed to every presenter created
 * here, so all of them report to the same callback. With complete = false, the services this
 * module lacks are resolved only once it is added to its parent graph.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.callback.PresenterCallback;
import com.melmeto.dagger.BaseActivityModule;
import com.melmeto.dagger.annotation.ForActivity;
import com.melmeto.lib.service.PaymentService;
import com.melmeto.ui.activity.CreditCardAndPaymentActivity;
import com.melmeto.ui.fragment.BillingPaymentCompleteFragment;
import com.melmeto.ui.fragment.BillingPaymentFragment;
import com.melmeto.ui.fragment.CreditCardEditDetailsFragment;
import com.melmeto.ui.presenter.BillingPaymentCompletePresenter;
import com.melmeto.ui.presenter.BillingPaymentPresenter;
import com.melmeto.ui.presenter.CreditCardDetailsPresenter;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = BaseActivityModule.class,
        library = true,
        complete = false,
        injects = {
                CreditCardAndPaymentActivity.class,
                BillingPaymentFragment.class,
                CreditCardEditDetailsFragment.class,
                BillingPaymentCompleteFragment.class
        }
)
public class BillPaymentModule {

    // Shared by every presenter built here and never reassigned; whatever is passed to the
    // constructor, null included, is handed on as is.
    private final PresenterCallback presenterCallback;

    public BillPaymentModule(PresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    // Not scoped, so each request yields a new presenter; the callback is inserted as the second
    // constructor argument, between the context and the graph-supplied services.
    @Provides
    BillingPaymentPresenter providesBillingPaymentPresenter(@ForActivity Context context, DataStore dataStore, PaymentService paymentService, ConnectivityUtils connectivityUtils) {
        return new BillingPaymentPresenter(context, presenterCallback, dataStore, paymentService, connectivityUtils);
    }

    @Provides
    CreditCardDetailsPresenter providesCreditCardDetailsPresenter(@ForActivity Context context, DataStore dataStore, PaymentService paymentService) {
        return new CreditCardDetailsPresenter(context, presenterCallback, dataStore, paymentService);
    }

    @Provides
    BillingPaymentCompletePresenter providesBillingPaymentCompletePresenter(@ForActivity Context context) {
        return new BillingPaymentCompletePresenter(context, presenterCallback);
    }
}
