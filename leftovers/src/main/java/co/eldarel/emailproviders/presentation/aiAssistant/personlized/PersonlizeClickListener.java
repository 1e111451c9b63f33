/*
 * Forwards clicks from PersonlizeFragment's views to the fragment's twenty-two static
 * onViewCreated handlers, numbered 0 to 21. One class serves them all, so the fragment creates one
 * instance per view with the matching id, and onClick passes the fragment and the clicked view
 * along.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized;

import android.view.View;

public final class PersonlizeClickListener implements View.OnClickListener {

    /**
     * Passed as the first argument to every handler, so each handler acts on this instance rather
     * than on whichever fragment owns the clicked view.
     */
    public final PersonlizeFragment fragment;
    /**
     * Ids 0 to 20 select the handler with the same number; any other value, including negatives or
     * 22 and above, runs handler 21. For example, id 5 reaches onViewCreated$lambda$5, and id 30
     * reaches onViewCreated$lambda$21.
     */
    public final int clickListenerId;

    public PersonlizeClickListener(PersonlizeFragment fragment, int clickListenerId) {
        this.fragment = fragment;
        this.clickListenerId = clickListenerId;
    }

    @Override
    public final void onClick(View v) {
        // A new handler needs its own case placed before default, because the default branch
        // already takes every id not matched above.
        switch (clickListenerId) {
            case 0:
                PersonlizeFragment.onViewCreated$lambda$0(fragment, v);
                break;
            case 1:
                PersonlizeFragment.onViewCreated$lambda$1(fragment, v);
                break;
            case 2:
                PersonlizeFragment.onViewCreated$lambda$2(fragment, v);
                break;
            case 3:
                PersonlizeFragment.onViewCreated$lambda$3(fragment, v);
                break;
            case 4:
                PersonlizeFragment.onViewCreated$lambda$4(fragment, v);
                break;
            case 5:
                PersonlizeFragment.onViewCreated$lambda$5(fragment, v);
                break;
            case 6:
                PersonlizeFragment.onViewCreated$lambda$6(fragment, v);
                break;
            case 7:
                PersonlizeFragment.onViewCreated$lambda$7(fragment, v);
                break;
            case 8:
                PersonlizeFragment.onViewCreated$lambda$8(fragment, v);
                break;
            case 9:
                PersonlizeFragment.onViewCreated$lambda$9(fragment, v);
                break;
            case 10:
                PersonlizeFragment.onViewCreated$lambda$10(fragment, v);
                break;
            case 11:
                PersonlizeFragment.onViewCreated$lambda$11(fragment, v);
                break;
            case 12:
                PersonlizeFragment.onViewCreated$lambda$12(fragment, v);
                break;
            case 13:
                PersonlizeFragment.onViewCreated$lambda$13(fragment, v);
                break;
            case 14:
                PersonlizeFragment.onViewCreated$lambda$14(fragment, v);
                break;
            case 15:
                PersonlizeFragment.onViewCreated$lambda$15(fragment, v);
                break;
            case 16:
                PersonlizeFragment.onViewCreated$lambda$16(fragment, v);
                break;
            case 17:
                PersonlizeFragment.onViewCreated$lambda$17(fragment, v);
                break;
            case 18:
                PersonlizeFragment.onViewCreated$lambda$18(fragment, v);
                break;
            case 19:
                PersonlizeFragment.onViewCreated$lambda$19(fragment, v);
                break;
            case 20:
                PersonlizeFragment.onViewCreated$lambda$20(fragment, v);
                break;
            default:
                // This last branch needs no break because nothing follows it in the switch.
                PersonlizeFragment.onViewCreated$lambda$21(fragment, v);

        }
    }
}
