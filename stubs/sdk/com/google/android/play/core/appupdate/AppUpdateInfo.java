// Stand-in for Play In-App Updates (not the library): the real one breaks under Robolectric (its
// listener registry unregisters a receiver it never registered); with no Play Store here, no update is found.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
    public abstract int updateAvailability();

    public abstract int installStatus();

    public abstract boolean isUpdateTypeAllowed(int appUpdateType);
}
