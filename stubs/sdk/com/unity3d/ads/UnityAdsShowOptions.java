// Stand-in for the Unity Ads SDK (not the SDK).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
