// Stand-in for Play In-App Updates (not the library): the real one breaks under Robolectric (its
// listener registry unregisters a receiver it never registered); with no Play Store here, no update is found.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_AVAILABLE = 2;
}
