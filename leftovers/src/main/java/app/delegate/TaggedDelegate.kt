/*
 * Routes callbacks from several interfaces (ads, rewarded ads, menus, window insets, page changes
 * and a file channel source) through one class that holds an untyped target and an integer tag.
 * Each constructor fixes the tag, and methods that serve more than one kind of target switch on
 * it. Each method casts target to the type it expects, so calling a method on a delegate built for
 * a different target throws ClassCastException. The companion and the image methods build cache
 * keys, look up memory-cached bitmaps, check that they fit the request and wrap them as results.
 */
package app.delegate

import common.DeviceState
import common.RequestService

import insets.ApplyInsetsListener
import insets.ViewInsetsSupport
import insets.WindowInsetsWrapper

import geometry.InsetValues

import logging.BoundaryProxyFactory

import textwatch.MessagePort

import ads.AdListener2
import ads.AdRequestInfo

import adcache.AdRegistry

import tasks.RunnableTask

import app.browser.TabSessionHolder

import handles.EntryHandle

import media.SdkInfo

import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.PlaybackAudioAttributes

import android.app.UiModeManager
import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.onesignal.Z0_2
import com.onesignal.d0_2

import loader.ImageLoaderImpl
import loader.LoadEventListener

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar

import compat.ActivityDelegate
import compat.ToolbarBar

import java.io.IOException
import java.nio.channels.FileChannel

import request.ImageLoadRequest
import request.LoadOptions
import request.SuccessImageResult

import menu.AppMenu
import menu.MenuCallback
import menu.MenuPresenterCallback

import navbar.NavigationBarBase

import memory.CacheKey
import memory.CacheValue
import memory.MemoryCacheImpl
import memory.WeakEntry

import pairs.ObjectPair

import keyer.DataKeyer

import size.ImageSize
import size.PixelDimension

import imageutil.BitmapDefaults
import imageutil.RequestExtensions

import devicekind.DeviceCategory

import enums.UnboxedEnums

import devicejson.DeviceCategorySwitch
import devicejson.ViewStateJson

import rewarded.LoadedAd
import rewarded.RewardedAdHolder

import bottombar.BottomBarItemSpec
import bottombar.BottomBarStyleables

import snackbar.TransientBar

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

import widget.PageChangeListener

open class TaggedDelegate(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : AdListener2,
    OnUserEarnedRewardListener,
    MenuPresenterCallback,
    MenuCallback,
    ApplyInsetsListener,
    org.chromium.net.c_2,
    PageChangeListener {

    override fun onAdLoaded() {
        // The task supplies its registry, request info and ad, and the ad is stored in the
        // registry's ads under the request's id.
        val task = target as RunnableTask
        (task.registry as AdRegistry).ads.put((task.requestInfo as AdRequestInfo).id, task.ad as LoadedAd)
    }

    /**
     * The RewardItem is not read; the holder's listener is only told that a reward was earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdHolder).listener.onUserEarnedReward()
    }

    @Throws(IOException::class)
    override fun b(): FileChannel {
        // ParcelFileDescriptor.statSize returns -1 when the descriptor is not a regular file, so
        // only real files yield a channel.
        val fileDescriptor = target as ParcelFileDescriptor
        if (fileDescriptor.statSize != -1L) {
            return ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor).channel
        }
        // The descriptor is closed before throwing, so a rejected descriptor is not leaked.
        fileDescriptor.close()
        throw IllegalArgumentException("Not a file: $fileDescriptor")
    }

    /**
     * The EditText is wrapped in a MessagePort, which becomes the target.
     */
    constructor(editText: EditText) : this(MessagePort(editText), 6)

    override fun toString(): String {
        return when (tag) {
            // Only a delegate tagged 16 has a String target; every other tag falls back to
            // Object.toString.
            16 -> target as String
            else -> super.toString()
        }
    }

    constructor(expandableBottomBar: ExpandableBottomBar) : this(expandableBottomBar, 9)

    /**
     * These page-change callbacks are deliberate no-ops.
     */
    override fun onLevelChanged(level: Int) {}
    override fun onVisibilityChanged(visibility: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    constructor(context: Context) : this(context, 14)

    /**
     * The attributes are converted to framework AudioAttributes at construction, so target holds
     * the built AudioAttributes, not the input object.
     */
    constructor(attributes: PlaybackAudioAttributes) : this(createAudioAttributes(attributes), 15)

    companion object {
        @JvmStatic
        fun newResult(
            chain: d0_2?,
            request: ImageLoadRequest,
            key: CacheKey,
            value: CacheValue,
        ): SuccessImageResult {
            // The cached bitmap is wrapped in a BitmapDrawable that uses the request context's
            // resources, so density scaling follows that context.
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras

            // Extras that are missing or of the wrong type give a null disk cache key and a
            // sampled flag of false rather than an exception.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String

            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false

            val defaultConfig = BitmapDefaults.defaultConfig
            // This flag is true only when a chain is given and its c is true; a null chain always
            // gives false.
            val isPlaceholderCached = chain != null && chain.c
            return SuccessImageResult(
                drawable,
                request,
                1,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached,
            )
        }

        // The content type, flags and usage are always set; the two newer settings are applied
        // only on platforms that offer them.
        private fun createAudioAttributes(
            attributes: PlaybackAudioAttributes,
        ): AudioAttributes =
            android.media.AudioAttributes.Builder()
                .setContentType(attributes.contentType)
                .setFlags(attributes.flags)
                .setUsage(attributes.usage)
                .apply {
                    // The builder has no allowed capture policy setter before API 29, so older
                    // releases skip it.
                    if (SdkInfo.sdkInt >= 29) {
                        AudioAttributesApi29.setAllowedCapturePolicy(
                            this,
                            attributes.allowedCapturePolicy,
                        )
                    }
                    // Spatialization behavior exists only from API 32, so it is gated separately
                    // from the capture policy.
                    if (SdkInfo.sdkInt >= 32) {
                        AudioAttributesApi32.setSpatializationBehavior(
                            this,
                            attributes.spatializationBehavior,
                        )
                    }
                }
                .build()
    }

    constructor(imageLoader: ImageLoaderImpl, requestService: RequestService) : this(imageLoader, 7)

    /**
     * Tag 8 targets a NavigationView; every other tag treats target as a TransientBar.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (tag) {
            8 -> {
                val navigationView = target as NavigationView
                // The Rect is created on first use and then refilled on every call with the four
                // system window insets.
                if (navigationView.q == null) {
                    navigationView.q = Rect()
                }
                navigationView.q.set(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom(),
                )
                val presenter = navigationView.x
                val top = insets.getSystemWindowInsetTop()
                // The menu's top padding is recomputed only when the top inset changes. For
                // example, with a top inset of 63, an empty header and behindStatusBar set, the
                // menu gets 63 px of top padding; with any header child it gets 0.
                if (presenter.paddingTopDefault != top) {
                    presenter.paddingTopDefault = top
                    // The top inset only applies to an empty header drawn behind the status bar.
                    val topPadding =
                        if (presenter.headerLayout.childCount > 0 || !presenter.behindStatusBar) 0 else presenter.paddingTopDefault
                    val menuView = presenter.menuView
                    menuView.setPadding(0, topPadding, 0, menuView.paddingBottom)
                }
                val menuView = presenter.menuView
                // The bottom padding is refreshed on every call, so the last menu item stays clear
                // of the navigation bar.
                menuView.setPadding(0, menuView.paddingTop, 0, insets.getSystemWindowInsetBottom())
                // The header receives the same insets before they are consumed, so it can lay
                // itself out around them.
                ViewInsetsSupport.dispatchApplyWindowInsets(presenter.headerLayout, insets)
                val impl = insets.impl
                // Drawing is skipped when there are no system insets or when p is null.
                navigationView.setWillNotDraw(
                    impl.getSystemWindowInsets() == InsetValues.NONE || navigationView.p == null,
                )
                navigationView.postInvalidateOnAnimation()
                // The system window insets are consumed, so views after the navigation view do not
                // apply them again.
                return impl.consumeSystemWindowInsets()
            }

            else -> {
                val bottom = insets.getSystemWindowInsetBottom()
                val bar = target as TransientBar
                // The left, right and bottom insets are stored before updateMargins, which reads
                // them to lay out the bar.
                bar.extraBottomMarginWindowInset = bottom
                bar.extraLeftMarginWindowInset = insets.getSystemWindowInsetLeft()
                bar.extraRightMarginWindowInset = insets.getSystemWindowInsetRight()
                bar.updateMargins()
                // The insets are returned unconsumed, so other views still receive them.
                return insets
            }
        }
    }

    override fun onCloseMenu(menu: AppMenu, allMenusAreClosing: Boolean) {
        val delegate = target as ActivityDelegate
        // Closing is delegated to the activity delegate, which checks the menu that was closed.
        delegate.checkCloseActionMenu(menu)
    }

    /**
     * Builds a zeroed view state object carrying the output device flag.
     */
    fun createStateJson(view: View): JSONObject {
        // The flag stays false unless the device category maps to 1 below.
        var noOutputDevice = false

        val state = ViewStateJson.create(0, 0, 0, 0)

        val uiModeManager: UiModeManager? = DeviceState.uiModeManager
        // The category is television only when a UiModeManager exists and reports mode type 4; a
        // missing manager or any other mode gives 2.
        val category = if (uiModeManager != null) {
            val currentModeType = uiModeManager.currentModeType
            if (currentModeType != 1 && currentModeType == 4) DeviceCategory.TELEVISION else 2
        } else {
            2
        }

        // The category's ordinal indexes the mapping table, and only an entry of 1 sets the flag.
        when (DeviceCategorySwitch.mapping[UnboxedEnums.ordinal(category)]) {
            1 -> noOutputDevice = true
            else -> {}
        }

        try {
            state.put(
                "noOutputDevice",
                noOutputDevice,
            )
        } catch (e: JSONException) {
            // A JSON failure is logged, not thrown, so the caller still gets the state object,
            // just without the flag.
            BoundaryProxyFactory.logError(
                "Error with setting output device status",
                e,
            )
        }

        return state
    }

    override fun onMenuModeChange(menu: AppMenu) {
        when (tag) {
            5 -> {
                // Only tag 5 has a toolbar target; other tags ignore mode changes.
                val toolbarBar = target as ToolbarBar
                val overflowShowing =
                    toolbarBar.decorToolbar.toolbar.isOverflowMenuShowing()
                val windowCallback = toolbarBar.windowCallback
                // 108 is the support action bar panel feature id.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
                return
            }

            else -> return
        }
    }

    override fun onMenuItemSelected(menu: AppMenu, item: MenuItem): Boolean {
        when (tag) {
            // Both branches return false, so a selection is never reported as handled here; only
            // non-5 tags touch the bottom navigation view.
            5 -> return false
            else -> {
                val bottomNavigationView = target as BottomNavigationView
                NavigationBarBase.`access$000`(bottomNavigationView)
                NavigationBarBase.`access$100`(bottomNavigationView)
                return false
            }
        }
    }

    override fun onOpenSubMenu(menu: AppMenu): Boolean {
        // A missing window callback is skipped, but the method still returns true in that case.
        val callback = (target as ActivityDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    fun findEntry(): EntryHandle? {
        val holder = target as TabSessionHolder
        val store = holder.store as SessionStore
        val entry: SessionEntry?
        synchronized(store) {
            holder.ensureLoaded(true)
            entry = store.find((holder.config as SessionConfig).id)
        }
        // A missing entry gives null rather than an empty handle.
        return if (entry != null) EntryHandle(entry, 1) else null
    }

    fun getCacheValue(request: ImageLoadRequest, key: CacheKey, size: ImageSize, scale: Int): CacheValue? {
        // When the request's memory cache policy fails this check, neither cache is consulted.
        if (!Z0_2.a(request.memoryCachePolicy)) {
            return null
        }
        val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
        var cacheValue: CacheValue?
        if (memoryCache != null) {
            // The strong cache is tried first; the weak cache is searched only on a miss.
            cacheValue = memoryCache.strongCache.get(key)
            if (cacheValue == null) {
                val weakCache = memoryCache.weakCache
                // The weak map's lists and counters are read and changed only while holding its
                // lock.
                synchronized(weakCache) {
                    val entries = (weakCache.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    cacheValue = null
                    if (entries != null) {
                        val count = entries.size
                        for (index in 0 until count) {
                            // The first entry whose bitmap has not been collected wins; entries
                            // whose referents are gone are passed over.
                            val entry = entries[index] as WeakEntry
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val candidate = if (bitmap != null) {
                                CacheValue(bitmap, entry.extras)
                            } else {
                                null
                            }
                            if (candidate != null) {
                                cacheValue = candidate
                                break
                            }
                        }
                        // The counter is compared before it is incremented, so the eleventh
                        // counted lookup is the first to trigger cleanUp. Lookups for keys with no
                        // list do not count.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        } else {
            cacheValue = null
        }
        val found = cacheValue
        if (found != null) {
            val bitmap = found.bitmap
            val config = bitmap.config
            val isValid: Boolean
            // A hit whose bitmap config fails the hardware check for this request is rejected. A
            // null config is checked as ARGB_8888.
            if (RequestService.isConfigValidForHardware(request, config ?: Bitmap.Config.ARGB_8888)) {
                val isSampled = found.extras["coil#is_sampled"] as? Boolean ?: false
                if (size == ImageSize.ORIGINAL) {
                    // For an original-size request, only an unsampled bitmap is accepted, since a
                    // sampled one is smaller than the source.
                    isValid = !isSampled
                } else {
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        // When the key records a transformation size, the hit is accepted only if
                        // it equals the requested size's text.
                        isValid = transformationSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.width
                        // A dimension that is not in pixels becomes Int.MAX_VALUE, which the exact
                        // check below treats as "any size".
                        val requestedWidth = if (widthDimension is PixelDimension) {
                            widthDimension.px
                        } else {
                            Int.MAX_VALUE
                        }
                        val heightDimension = size.height
                        val requestedHeight = if (heightDimension is PixelDimension) {
                            heightDimension.px
                        } else {
                            Int.MAX_VALUE
                        }
                        // The multiplier comes from the bitmap's size, the requested size and the
                        // scale, and both size checks and the fallback below depend on it.
                        val multiplier = android.support.v4.media.session.b_2.d(
                            width,
                            height,
                            requestedWidth,
                            requestedHeight,
                            scale,
                        )
                        val allowInexactSize = RequestExtensions.allowInexactSize(request)
                        val sizeMatches = if (allowInexactSize) {
                            // The multiplier is capped at 1, so an inexact match never compares
                            // against an upscaled size. For example, if it returned 0.5 for a
                            // 200x200 bitmap and 100x100 request, 100 - 200*0.5 = 0 and the hit
                            // matches.
                            val clampedMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                            Math.abs(requestedWidth - width * clampedMultiplier) <= 1.0 ||
                                Math.abs(requestedHeight - clampedMultiplier * height) <= 1.0
                        } else {
                            (requestedWidth == Int.MIN_VALUE || requestedWidth == Int.MAX_VALUE || Math.abs(requestedWidth - width) <= 1) &&
                                (requestedHeight == Int.MIN_VALUE || requestedHeight == Int.MAX_VALUE || Math.abs(requestedHeight - height) <= 1)
                        }
                        isValid = if (sizeMatches) {
                            true
                        } else {
                            // When the sizes do not match, the hit is still accepted if the
                            // multiplier is 1 or inexact sizes are allowed, but never if it would
                            // need upscaling (multiplier above 1) and is already sampled.
                            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                        }
                    }
                }
            } else {
                isValid = false
            }
            if (isValid) {
                return found
            }
        }
        return null
    }

    fun newCacheKey(
        request: ImageLoadRequest,
        data: Any,
        options: LoadOptions,
        eventListener: LoadEventListener,
    ): CacheKey? {
        // The keyers are tried in order; the first whose registered class accepts the data's class
        // and returns a non-null key supplies the base. One that returns null lets later keyers
        // try.
        val keyers = (target as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= count) {
                base = null
                break
            }
            val pair = keyers[index] as ObjectPair
            val keyer = pair.first
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = (keyer as DataKeyer).key(data, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        // Data with no usable keyer gets no cache key at all, so it cannot be cached in memory.
        if (base == null) {
            return null
        }
        val parameterMap = request.parameters.map
        val empty = parameterMap.isEmpty()
        val extras: Map<String, String>
        if (empty) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            // Only parameters with a memoryCacheKey enter the key. For example, parameters {a ->
            // "x", b -> none} give extras {a = "x"}.
            for ((key, entry) in parameterMap) {
                entry.memoryCacheKey?.let { extras[key] = it }
            }
        }
        if (extras.isEmpty()) {
            // When no parameter contributes, the key gets an empty map, so it equals the key for a
            // request with no parameters.
            return CacheKey(base, emptyMap())
        }
        val mutableExtras = extras.toMutableMap()
        return CacheKey(base, mutableExtras)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseMenuItems(parser: XmlResourceParser, attrs: AttributeSet): ArrayList<BottomBarItemSpec> {
        val list = ArrayList<BottomBarItemSpec>()
        var eventType = parser.eventType
        // This first loop skips events up to the first start tag (event 2), which must be "menu",
        // then advances once past it. If the document ends (event 1) first, the loop stops.
        do {
            if (eventType == 2) {
                val name: String = parser.name
                if (name != "menu") {
                    throw RuntimeException("Expecting menu, got $name")
                }
                eventType = parser.next()
                break
            }
            eventType = parser.next()
        } while (eventType != 1)
        var done = false
        // The second loop runs until it sees the end tag (event 3) named "menu". The event that
        // sets done still passes the item check and one more next() call.
        while (!done) {
            val name: String = parser.name
            if (eventType == 3 && name == "menu") {
                done = true
            }
            if (eventType == 2 && name == "item") {
                // The styled attributes come from attrs, so attrs must reflect the parser's
                // current item tag for each item to get its own values.
                val array: TypedArray = (target as Context).obtainStyledAttributes(
                    attrs,
                    BottomBarStyleables.expandableBottomBarItem,
                )
                val resourceId = array.getResourceId(1, 0)
                val secondaryResourceId = array.getResourceId(0, 0)
                val color = array.getColor(5, 0)
                val title = array.getString(2) ?: ""
                val extraColor = array.getColor(3, 0)
                val secondExtraColor = array.getColor(4, 0)
                // A color of 0 marks an unset optional color and becomes null.
                val optionalColor: Int? = if (extraColor == 0) null else extraColor
                val secondOptionalColor: Int? = if (secondExtraColor == 0) null else secondExtraColor
                // The TypedArray is recycled once its values are copied out, before the item is
                // built.
                array.recycle()
                // Because this runs only on an "item" start tag, the check passes at this point.
                parser.require(2, null, "item")
                list.add(
                    BottomBarItemSpec(
                        resourceId,
                        secondaryResourceId,
                        title,
                        color,
                        optionalColor,
                        secondOptionalColor,
                    ),
                )
            }
            eventType = parser.next()
        }
        return list
    }

    private fun ignoreMenu(menu: AppMenu) {}
}
