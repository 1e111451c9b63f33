/*
 * Lets one View.OnClickListener class serve four MainFragment click handlers. The handler is
 * chosen once by kind at construction, and onClick passes the fragment and the clicked view to it.
 */
package co.eldarel.emailproviders.presentation.main;

import android.view.View;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Dispatches to the MainFragment click handler selected by kind.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainFragment.onCopyClick(fragment, view);
                return;
            case 1:
                MainFragment.onRefreshClick(fragment, view);
                return;
            case 2:
                MainFragment.onChangeClick(fragment, view);
                return;
            // Any kind other than 0, 1 or 2 calls the delete handler, so an unexpected kind
            // deletes rather than failing.
            default:
                MainFragment.onDeleteClick(fragment, view);
                return;
        }
    }
}
