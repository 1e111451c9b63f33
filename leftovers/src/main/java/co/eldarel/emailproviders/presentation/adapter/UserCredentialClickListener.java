/*
 * Routes clicks on a UserCredentialsAdapter row to one of three ViewHolder handlers:
 * deleteCredential, selectAndOpenCredential or selectCredential. Each gets the adapter, the
 * UserCredential fixed at construction and the clicked view.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.view.View;

import co.eldarel.emailproviders.model.UserCredential;

public final class UserCredentialClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final UserCredentialsAdapter adapter;
    public final UserCredential credential;

    public UserCredentialClickListener(UserCredentialsAdapter userCredentialsAdapter, UserCredential userCredential, int i) {
        this.kind = i;
        this.adapter = userCredentialsAdapter;
        this.credential = userCredential;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to deleteCredential and 1 to selectAndOpenCredential. Every other value
        // reaches selectCredential, so an unexpected kind ends up in the select-only handler.
        switch (this.kind) {
            case 0:
                UserCredentialsAdapter.ViewHolder.deleteCredential(this.adapter, this.credential, view);
                return;
            case 1:
                UserCredentialsAdapter.ViewHolder.selectAndOpenCredential(this.adapter, this.credential, view);
                return;
            default:
                UserCredentialsAdapter.ViewHolder.selectCredential(this.adapter, this.credential, view);
                return;
        }
    }
}
