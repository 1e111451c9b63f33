/*
 * Lets one listener class serve several buttons of the force-update screen: each instance is built
 * with a fragment and a fixed index, and every click calls the matching static handler on
 * ForceUpdateFragment, passing the clicked view along.
 */
package co.eldarel.emailproviders.presentation.forceUpdate;

// Forwards clicks to one of the fragment's click handlers, chosen by index
public final class ForceUpdateClickListener implements android.view.View.OnClickListener {
    public final int index;

    public final ForceUpdateFragment fragment;

    public ForceUpdateClickListener(ForceUpdateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            case 0:
                ForceUpdateFragment.handleCloseClick(fragment, view);
                break;

            case 1:
                ForceUpdateFragment.handleUpdateClick(fragment, view);
                break;

            // Any index other than 0 or 1, for example 2 or -1, ends up here, so no index leaves a
            // click without a handler.
            default:
                ForceUpdateFragment.handleSkipClick(fragment, view);
                break;
        }
    }
}
