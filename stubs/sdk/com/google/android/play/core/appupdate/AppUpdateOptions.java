// Stand-in for Play In-App Updates (not the library): the real one breaks under Robolectric (its
// listener registry unregisters a receiver it never registered); with no Play Store here, no update is found.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) { this.appUpdateType = appUpdateType; }

    public static AppUpdateOptions defaultOptions(int appUpdateType) { return new AppUpdateOptions(appUpdateType); }
}
