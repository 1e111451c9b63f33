/*
 * Runs one of two DetailsFragment routines that hide the zoom controls, on the fragment given at
 * construction. The integer given with it picks the routine once: 0 selects the immediate hide and
 * every other value selects the animated hide.
 */
package co.eldarel.emailproviders.presentation.details;

public final class DetailsFragmentRunnable implements Runnable {
    public final int switching_field;
    public final DetailsFragment view;

    public DetailsFragmentRunnable(DetailsFragment detailsFragment, int i) {
        this.switching_field = i;
        this.view = detailsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                DetailsFragment.hideZoomControlsImmediately$lambda$5(this.view);
                return;
            default:
                DetailsFragment.animateHideZoomControls$lambda$7(this.view);
                return;
        }
    }
}
