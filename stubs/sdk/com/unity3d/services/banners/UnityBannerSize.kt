// Stand-in for the Unity Ads SDK (not the SDK): banners never fill here, so a size is only a name
// (Java callers see UnityBannerSize.getIabStandard()).
package com.unity3d.services.banners

class UnityBannerSize private constructor() {
    companion object {
        @JvmStatic
        val iabStandard: UnityBannerSize get() = UnityBannerSize()
    }
}
