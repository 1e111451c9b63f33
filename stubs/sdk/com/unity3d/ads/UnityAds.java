// Stand-in for the Unity Ads SDK (not the SDK): initialize completes, loads fail with "no fill"
// and shows with "not ready"; callbacks come later on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static volatile boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener initializationListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (initializationListener != null) initializationListener.onInitializationComplete();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        new Handler(Looper.getMainLooper()).post(() -> loadListener.onUnityAdsFailedToLoad(
                placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
            IUnityAdsShowListener showListener) {
        new Handler(Looper.getMainLooper()).post(() -> showListener.onUnityAdsShowFailure(
                placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }

    /** Never reported here: initialization always completes. */
    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    /** Never reported here: no ad is ever shown. */
    public enum UnityAdsShowCompletionState {}
}
