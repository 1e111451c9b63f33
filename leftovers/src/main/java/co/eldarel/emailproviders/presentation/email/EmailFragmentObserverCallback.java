/*
 * Single-argument callback that routes values observed by EmailFragment to the matching
 * EmailFragment handler and returns the handler's result. The values include domain items,
 * strings, sizes, native ads, data models and lists. The selector fixed at construction decides
 * both the handler and the type the argument is cast to, so each instance serves exactly one kind
 * of observed value.
 */
package co.eldarel.emailproviders.presentation.email;

import co.eldarel.emailproviders.model.MyDataModel;
import co.eldarel.emailproviders.model.mail.DomainItem;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public final class EmailFragmentObserverCallback implements Z6.l {
    public final int switching_field;
    public final EmailFragment fragment;

    public EmailFragmentObserverCallback(EmailFragment emailFragment, int i) {
        this.switching_field = i;
        this.fragment = emailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 2 and the default unbox an Integer, so a null argument throws NullPointerException
        // there. Every case casts its argument, so a value of another type throws
        // ClassCastException. Cases 5 and 6 accept any ArrayList, whatever its element type.
        switch (this.switching_field) {
            case 0:
                return EmailFragment$observeFlows$1$1$11$1.invoke$lambda$4$lambda$0(this.fragment, (DomainItem) obj);
            case 1:
                return EmailFragment$observeFlows$1$1$11$1.invoke$lambda$4$lambda$2(this.fragment, (String) obj);
            case 2:
                return EmailFragment.onDataModelSizeChanged(this.fragment, ((Integer) obj).intValue());
            case 3:
                return EmailFragment.observeViewModel$lambda$22(this.fragment, (NativeAd) obj);
            case 4:
                return EmailFragment.observeViewModel$lambda$21(this.fragment, (MyDataModel) obj);
            case 5:
                return EmailFragment.initListeners$lambda$14(this.fragment, (ArrayList) obj);
            case 6:
                return EmailFragment.initListeners$lambda$13(this.fragment, (ArrayList) obj);
            default:
                return EmailFragment.observeViewModel$lambda$24(this.fragment, ((Integer) obj).intValue());
        }
    }
}
