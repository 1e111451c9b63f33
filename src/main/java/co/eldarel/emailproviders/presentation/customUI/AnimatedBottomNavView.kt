/*
 * Draws a bottom navigation bar whose background has a curved notch under a floating circle that
 * shows the selected item's icon and slides between items. setNavItems builds one equal-width
 * child per item in a horizontal LinearLayout; clicks and selectItem recolor the items and then
 * move the circle, instantly or through a ValueAnimator. cutoutCenterX is the shared state: the
 * animator and layout write it, positionCircle moves the circle to it, and onDraw rebuilds the
 * notched path around it. Item centers exist only after layout, so a selection made earlier only
 * sets needsPositionUpdate and onLayout places the circle.
 */
package co.eldarel.emailproviders.presentation.customUI

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R

class AnimatedBottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * iconRes appears both in the item itself and, while the item is selected, inside the floating
     * circle.
     */
    data class NavItem(
        @DrawableRes val iconRes: Int,
        val label: String
    )

    private val barColor = ContextCompat.getColor(context, R.color.bottom_nav_bg)
    private val circleColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val selectedIconColor = ContextCompat.getColor(context, R.color.bottom_nav_active_icon)
    private val unselectedIconColor = ContextCompat.getColor(context, R.color.bottom_nav_inactive_icon)
    private val selectedTextColor = ContextCompat.getColor(context, R.color.bottom_nav_active_text)
    private val unselectedTextColor = ContextCompat.getColor(context, R.color.bottom_nav_inactive_text)

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = barColor
    }

    private val barPath = Path()

    /**
     * Sizes are given in dp and turned into pixels once; at density 2 the circle radius is 52 px,
     * circleSizePx is 104 and the notch's outer radius (radius plus gap) is 62 px.
     */
    private val density = resources.displayMetrics.density
    private val circleRadiusPx = 26f * density
    private val circleGapPx = 5f * density
    private val cornerRadiusPx = 5f * density
    private val circleSizePx = (circleRadiusPx * 2).toInt()
    private val iconSizePx = (24f * density).toInt()

    private var items: List<NavItem> = emptyList()
    private var selectedIndex: Int = 0
    /**
     * Becomes true only in onLayout once items exist and the width is positive; until then
     * selectItem cannot move the circle because item centers are unknown.
     */
    private var isInitialized: Boolean = false
    /**
     * Horizontal center in px of both the circle and the notch, read by buildBarPath on every
     * draw.
     */
    private var cutoutCenterX: Float = 0f
    /**
     * Kept so a new animation or setNavItems can cancel the running one; otherwise two animators
     * would keep writing cutoutCenterX.
     */
    private var currentAnimator: ValueAnimator? = null
    private var onItemSelected: ((Int) -> Unit)? = null
    /**
     * Marks the circle position as stale; onLayout clears it and snaps the circle to the selected
     * item's measured center.
     */
    private var needsPositionUpdate: Boolean = true

    private val itemContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (64f * density).toInt()
    }

    private val circleIconView = ImageView(context).apply {
        // The tint stays on the view, so every icon later put into the circle is drawn in the
        // selected color.
        setColorFilter(selectedIconColor)
    }

    private val circleContainer = FrameLayout(context).apply {
        setBackgroundColor(circleColor)
        // The oval outline plus clipToOutline turns the square container into a circle, and the
        // elevation shadow follows that oval.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
        elevation = 6f * density
    }

    init {
        // FrameLayout skips onDraw by default; without this the notched bar background would never
        // be painted.
        setWillNotDraw(false)
        // The circle is laid out half above the top edge, so children must not be clipped to this
        // view's bounds.
        clipChildren = false
        clipToPadding = false

        circleContainer.addView(
            circleIconView,
            FrameLayout.LayoutParams(iconSizePx, iconSizePx, Gravity.CENTER)
        )

        addView(circleContainer, LayoutParams(circleSizePx, circleSizePx))

        val containerParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = circleRadiusPx.toInt()
        }
        addView(itemContainer, containerParams)
    }

    /**
     * Replaces all items and resets the selection to the first one, cancelling any animation first
     * so an old animator cannot overwrite cutoutCenterX. When a width is already known, the circle
     * is placed from equal slot widths because the new children are not laid out yet: width 400
     * with 4 items gives a center of 50. needsPositionUpdate then lets onLayout correct it from
     * measured children.
     */
    fun setNavItems(navItems: List<NavItem>) {
        currentAnimator?.cancel()
        items = navItems
        selectedIndex = 0
        isInitialized = false
        buildNavItems()
        needsPositionUpdate = true
        if (width > 0 && navItems.isNotEmpty()) {
            val itemWidth = width.toFloat() / navItems.size
            cutoutCenterX = itemWidth / 2f
            positionCircle(cutoutCenterX)
            setCircleIcon(0, false)
        }
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    fun selectItem(index: Int, animate: Boolean = true) {
        // Out-of-range indexes are ignored. Before the first layout even the current index passes
        // the second check, so an early call still records the selection.
        if (index !in items.indices) return
        if (index == selectedIndex && isInitialized) return

        selectedIndex = index
        updateItemStates()

        // Set first and cleared only when the circle is moved right here; if the view is not laid
        // out yet, onLayout does the move later.
        needsPositionUpdate = true
        if (isInitialized && width != 0) {
            needsPositionUpdate = false
            val targetX = getItemCenterX(index)
            if (animate) {
                animateTo(targetX, index)
            } else {
                cutoutCenterX = targetX
                positionCircle(targetX)
                setCircleIcon(index, false)
                invalidate()
            }
        }
    }

    /**
     * Returns the child's left plus half its width. itemContainer is laid out at x 0, so this is
     * also in this view's coordinates: width 400 with 4 equal children gives 250 for index 2. With
     * no child at index it falls back to the view's center.
     */
    private fun getItemCenterX(index: Int): Float {
        val child = itemContainer.getChildAt(index) ?: return width / 2f
        return child.left + (child.width / 2f)
    }

    private fun buildNavItems() {
        itemContainer.removeAllViews()
        items.forEachIndexed { index, item ->
            val itemView = createNavItemView(index, item)
            // Zero width with weight 1 gives each item an equal share of the bar's width.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            itemContainer.addView(itemView, params)
        }
        updateItemStates()
    }

    /**
     * Icon and label get index-suffixed tags so updateItemStates can find them with
     * findViewWithTag; the click listener captures the item's index.
     */
    private fun createNavItemView(index: Int, item: NavItem): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, (8f * density).toInt(), 0, (8f * density).toInt())
            isClickable = true
            isFocusable = true
            setOnClickListener { onNavItemClicked(index, it) }
        }.also { container ->
            val iconView = ImageView(container.context).apply {
                setImageResource(item.iconRes)
                tag = "${TAG_ICON}$index"
            }
            val iconParams = LinearLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            container.addView(iconView, iconParams)

            val labelView = TextView(container.context).apply {
                text = item.label
                textSize = 12f
                gravity = Gravity.CENTER
                tag = "${TAG_LABEL}$index"
                setPadding(0, (4f * density).toInt(), 0, 0)
            }
            container.addView(labelView)
        }
    }

    /**
     * The listener fires only for user clicks, never for programmatic selectItem calls, and a
     * click on the current item does nothing.
     */
    private fun onNavItemClicked(index: Int, view: View) {
        if (selectedIndex == index) {
            return
        }
        selectItem(index)
        onItemSelected?.invoke(index)
    }

    private fun updateItemStates() {
        // Children that are missing or lack the tagged views are skipped, so this is harmless
        // before buildNavItems has run.
        items.indices.forEach { index ->
            val container = itemContainer.getChildAt(index) as? LinearLayout ?: return@forEach
            val icon = container.findViewWithTag<ImageView>("${TAG_ICON}$index") ?: return@forEach
            val label = container.findViewWithTag<TextView>("${TAG_LABEL}$index") ?: return@forEach
            val isSelected = index == selectedIndex

            // The selected icon is hidden in the bar because the floating circle shows it.
            icon.animate()
                .alpha(if (isSelected) 0f else 1f)
                .setDuration(150)
                .start()
            icon.setColorFilter(if (isSelected) selectedIconColor else unselectedIconColor)
            label.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
        }
    }

    private fun positionCircle(centerX: Float) {
        // The circle is laid out at x 0, so translating by centerX minus the radius centers it:
        // centerX 250 with radius 52 gives 198.
        circleContainer.translationX = centerX - circleRadiusPx
    }

    private fun setCircleIcon(index: Int, animate: Boolean) {
        if (index < 0 || index >= items.size) return
        // Animated swaps fade out for 100 ms, change the image in the end action, then fade in for
        // 100 ms, so the new icon never shows at full alpha mid-fade.
        if (animate) {
            circleIconView.animate()
                .alpha(0f)
                .setDuration(100)
                .withEndAction {
                    circleIconView.setImageResource(items[index].iconRes)
                    circleIconView.animate()
                        .alpha(1f)
                        .setDuration(100)
                        .start()
                }
                .start()
        } else {
            circleIconView.setImageResource(items[index].iconRes)
            circleIconView.alpha = 1f
        }
    }

    private fun animateTo(targetX: Float, targetIndex: Int) {
        currentAnimator?.cancel()
        setCircleIcon(targetIndex, true)
        // Starts from the current cutoutCenterX, which after a cancel may be mid-flight, so a
        // quick second tap continues smoothly instead of jumping. The overshoot interpolator
        // carries the circle slightly past the target before it settles, and every frame
        // invalidates so the notch follows.
        currentAnimator = ValueAnimator.ofFloat(cutoutCenterX, targetX).apply {
            duration = 500
            interpolator = OvershootInterpolator(1f)
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                cutoutCenterX = value
                positionCircle(value)
                invalidate()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width mode is ignored and heightMeasureSpec is unused: the width is always the spec
        // size and the height is the item row's natural height.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val customWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val customHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        itemContainer.measure(customWidthSpec, customHeightSpec)
        val circleSpec = MeasureSpec.makeMeasureSpec(circleSizePx, MeasureSpec.EXACTLY)
        circleContainer.measure(circleSpec, circleSpec)

        val height = itemContainer.measuredHeight

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val barWidth = right - left
        val barHeight = bottom - top

        itemContainer.layout(0, 0, barWidth, barHeight)

        // The circle's center sits on the bar's top edge: at density 2 it spans y -52 to 52 while
        // the notch bottom is at 62, leaving a 10 px gap under it.
        val circleTop = -(circleSizePx / 2)
        circleContainer.layout(0, circleTop, circleSizePx, circleTop + circleSizePx)

        // With no items or no width, the circle's position and isInitialized are left untouched.
        if (items.isNotEmpty() && barWidth > 0) {
            isInitialized = true

            if (needsPositionUpdate) {
                needsPositionUpdate = false
                cutoutCenterX = getItemCenterX(selectedIndex)
                positionCircle(cutoutCenterX)
                setCircleIcon(selectedIndex, false)
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing is skipped until the view has a size, since the path depends on width and
        // height.
        if (width <= 0 || height <= 0) return
        buildBarPath(width.toFloat(), height.toFloat())
        canvas.drawPath(barPath, barPaint)
    }

    // Bar outline with a curved notch under the circle; top corners are rounded,
    // shrinking the radius when the notch comes close to an edge.
    private fun buildBarPath(w: Float, h: Float) {
        barPath.reset()

        // The notch spans 1.5 outer radii on each side of its center: center 250 with outer radius
        // 62 gives 157 to 343.
        val outerRadius = circleRadiusPx + circleGapPx
        val r = cornerRadiusPx
        val currentLeft = cutoutCenterX - (1.5f * outerRadius)
        val currentRight = cutoutCenterX + (1.5f * outerRadius)

        with(barPath) {
            moveTo(0f, h)
            if (currentLeft > 0 && cornerRadiusPx > 0) {
                // The corner shrinks when the notch comes within r of the left edge: currentLeft 4
                // with r 10 gives a diameter of 8 instead of 20.
                val diameter = if (currentLeft >= r) 2 * r else 2 * currentLeft
                arcTo(RectF(0f, 0f, diameter, diameter), 180f, 90f)
            }
            lineTo(currentLeft, 0f)
            // Each cubic curves from the flat top down to the notch bottom at (cutoutCenterX,
            // outerRadius), with control points one outer radius to the side, giving smooth
            // shoulders; the second mirrors the first.
            cubicTo(cutoutCenterX - outerRadius, 0f, cutoutCenterX - outerRadius, outerRadius, cutoutCenterX, outerRadius)
            cubicTo(cutoutCenterX + outerRadius, outerRadius, cutoutCenterX + outerRadius, 0f, currentRight, 0f)
            if (currentRight < w && cornerRadiusPx > 0) {
                // The right corner shrinks by the same rule: with w 400 and currentRight 396 the
                // diameter becomes 8.
                val diameter = if (currentRight <= w - r) 2 * r else 2 * (w - currentRight)
                arcTo(RectF(w - diameter, 0f, w, diameter), -90f, 90f)
            }
            lineTo(w, h)
            close()
        }
    }

    companion object {
        private const val TAG_ICON = "nav_icon_"
        private const val TAG_LABEL = "nav_label_"
    }
}
