/*
 * Holds a Fragment reference that is set once at construction; the class adds no methods of its
 * own.
 */
package co.eldarel.emailproviders.presentation.email;

import androidx.fragment.app.Fragment;

public final class EmailFragmentHolder implements P1.j_2 {
    public final Fragment fragment;

    public EmailFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
