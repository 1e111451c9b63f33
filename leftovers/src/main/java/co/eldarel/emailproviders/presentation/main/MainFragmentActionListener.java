/*
 * Adapts one Function1 class to four MainFragment callbacks. The constructor fixes kind and the
 * fragment. Each invoke call casts its single argument to the type the chosen callback takes and
 * forwards it with the fragment.
 */
package co.eldarel.emailproviders.presentation.main;

import functions.Function1;

import co.eldarel.emailproviders.util.Event;

public final class MainFragmentActionListener implements Function1 {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentActionListener(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Dispatches to the MainFragment callback selected by kind.
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException on a null argument and
                    // ClassCastException on a non-Integer one, so callers must pass the type their
                    // kind expects.
                    int intValue = (Integer) o;
                    return MainFragment.onItemSelected(fragment, intValue);
                }
            case 1:
                return MainFragment.onDomainSelected(fragment, (String) o);
            case 2:
                {
                    int intValue = (Integer) o;
                    return MainFragment.onPageSelected(fragment, intValue);
                }
            // Every kind except 0, 1 and 2 (negatives included) lands here, so the argument must
            // be an Event or the cast fails.
            default:
                return MainFragment.onEvent(fragment, (Event) o);
        }
    }
}
