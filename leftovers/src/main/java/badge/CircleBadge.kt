/*
 * Draws a text badge as a filled circle near the top-right corner of viewBounds, then draws the
 * label centered on that circle. The circle is painted with the paint's incoming color and the
 * label with the badge's color. The paint's original color is restored at the end, so the shared
 * TextPaint is handed back to the caller with its color unchanged.
 */
package badge

import android.graphics.Canvas
import android.graphics.RectF
import android.support.v4.media.session.b_2
import android.text.TextPaint
import drawing.TextBadge
import units.dp

class CircleBadge(
    val color: Int,
    text: String,
) : TextBadge(text) {
    override fun draw(
        paint: TextPaint,
        viewBounds: RectF,
        canvas: Canvas,
    ) {
        val text = text
        val textWidth = paint.measureText(text, 0, text.length)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // Despite its name this holds the right edge of the bounds; the circle's center is pulled
        // left from it by half the padded radius.
        val center = viewBounds.right
        val radius = b_2.m(textWidth, textHeight) / 2f
        val radiusWithPadding = (b_2.m(2f.dp, 2f.dp) + radius)
        val textBgCX = center - radiusWithPadding / 2f
        val textBgCY = viewBounds.top + radiusWithPadding / 2f
        canvas.drawCircle(
            textBgCX,
            textBgCY,
            radiusWithPadding,
            paint,
        )
        val color = paint.color
        paint.color = this.color
        val centerX = textBgCX
        // Vertical offset that centers the text on textBgCY
        val textFontMetrics = paint.fontMetrics
        val centerY = (textFontMetrics.descent - textFontMetrics.ascent) / 2f - paint.descent()
        canvas.drawText(
            text,
            centerX,
            centerY + textBgCY,
            paint,
        )
        paint.color = color
    }
}
