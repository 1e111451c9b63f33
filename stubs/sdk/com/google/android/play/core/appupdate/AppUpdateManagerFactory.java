// Stand-in for Play In-App Updates (not the library): the real one breaks under Robolectric (its
// listener registry unregisters a receiver it never registered); with no Play Store here, no update is found.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        Set<InstallStateUpdatedListener> listeners = new CopyOnWriteArraySet<>();
        return new AppUpdateManager() {
            private Exception noStore() {
                return new IllegalStateException("The Play Store app is not installed.");
            }

            @Override public Task<AppUpdateInfo> getAppUpdateInfo() { return Tasks.forException(noStore()); }

            @Override public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
                return Tasks.forException(noStore());
            }

            @Override public Task<Void> completeUpdate() { return Tasks.forException(noStore()); }

            @Override public void registerListener(InstallStateUpdatedListener listener) { listeners.add(listener); }

            @Override public void unregisterListener(InstallStateUpdatedListener listener) { listeners.remove(listener); }
        };
    }
}
