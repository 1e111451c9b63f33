/*
 * Draws a text badge as a rounded rectangle near the top-right corner of viewBounds, sized from
 * the measured text plus dp padding, then draws the label at the rectangle's center. The
 * background uses the paint's incoming color and the label uses the badge's color. The original
 * paint color is put back afterwards, and backgroundRect is overwritten on every call.
 */
package badge

import android.graphics.Canvas
import android.graphics.RectF
import android.support.v4.media.session.b_2
import android.text.TextPaint
import drawing.TextBadge
import units.dp

class RoundRectBadge(
    val color: Int,
    text: String,
) : TextBadge(text) {
    // Reused across draw calls.
    val backgroundRect = RectF()
    
    override fun draw(
        paint: TextPaint,
        viewBounds: RectF,
        canvas: Canvas,
    ) {
        val text = text
        val textWidth = paint.measureText(text, 0, text.length)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val center = viewBounds.right
        val radius = b_2.m(textWidth, textHeight) / 2f
        val radiusWithPadding = (b_2.m(2f.dp, 3f.dp) + radius) / 2f
        val textBgCX = center - radiusWithPadding
        val textBgCY = viewBounds.top + radiusWithPadding

        // The rect is centered on (textBgCX, textBgCY) and pads the text by 3dp left and right and
        // 2dp top and bottom; e.g. 40px wide, 20px tall text with dp as 1px gives a 46 by 24 rect.
        backgroundRect.set(textBgCX - textWidth / 2f - 3f.dp, textBgCY - textHeight / 2f - 2f.dp,
            (3f.dp + (textWidth / 2f + textBgCX)),
            (2f.dp + (textHeight / 2f + textBgCY))
        )
        canvas.drawRoundRect(
            backgroundRect,
            8f.dp,
            8f.dp,
            paint,
        )

        val color = paint.color
        paint.color = this.color

        // Vertical offset that centers the text on textBgCY
        val textFontMetrics = paint.fontMetrics
        val centerY = (textFontMetrics.descent - textFontMetrics.ascent) / 2f - paint.descent()
        canvas.drawText(
            text,
            textBgCX,
            centerY + textBgCY,
            paint,
        )
        paint.color = color
    }
}
