/*
 * Paints a bottom navigation bar background as a filled shape whose top edge dips into a smooth
 * notch centred horizontally. onSizeChanged works out the notch's points from the view size and a
 * fixed radius, and onDraw traces them into one path on every draw. Until the first size change,
 * every point sits at the origin and no notch shows.
 */
package co.eldarel.emailproviders.presentation.customUI;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import co.eldarel.emailproviders.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation bar whose background has a curved notch cut into the middle of its top edge.
 */
public class CurvedBottomNavigationView extends BottomNavigationView {
    private Paint mPaint;
    private Path mPath;

    public int mNavigationBarWidth;
    public int mNavigationBarHeight;

    /**
     * Sets the notch size in pixels, using integer division: it spans 2R + R/3 on each side of the
     * centre and dips R + R/4 deep.
     */
    public final int CURVE_CIRCLE_RADIUS = 85;

    /**
     * The first curve runs from the top edge down to the notch's lowest point at the centre; the
     * second curve climbs back up to the top edge.
     */
    public Point mFirstCurveStartPoint = new Point();
    public Point mFirstCurveEndPoint = new Point();
    public Point mFirstCurveControlPoint1 = new Point();
    public Point mFirstCurveControlPoint2 = new Point();

    public Point mSecondCurveStartPoint = new Point();
    public Point mSecondCurveEndPoint = new Point();
    public Point mSecondCurveControlPoint1 = new Point();
    public Point mSecondCurveControlPoint2 = new Point();

    public CurvedBottomNavigationView(Context context) {
        super(context, null);
        init();
    }

    public CurvedBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurvedBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPath = new Path();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(ContextCompat.getColor(getContext(), co.eldarel.emailproviders.R.color.nav_view_background));

        // With a transparent inherited background, only the path fill shows, painted in the
        // nav_view_background colour.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is reset on each draw so earlier segments are not appended. It runs from the
        // top-left corner across the notch, down the right edge and back along the bottom.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(mFirstCurveStartPoint.x, mFirstCurveStartPoint.y);

        mPath.cubicTo(
                mFirstCurveControlPoint1.x, mFirstCurveControlPoint1.y,
                mFirstCurveControlPoint2.x, mFirstCurveControlPoint2.y,
                mFirstCurveEndPoint.x, mFirstCurveEndPoint.y
        );

        // This cubic starts implicitly from the path's current point, which is the first curve's
        // end.
        mPath.cubicTo(
                mSecondCurveControlPoint1.x, mSecondCurveControlPoint1.y,
                mSecondCurveControlPoint2.x, mSecondCurveControlPoint2.y,
                mSecondCurveEndPoint.x, mSecondCurveEndPoint.y
        );

        mPath.lineTo(mNavigationBarWidth, 0);
        mPath.lineTo(mNavigationBarWidth, mNavigationBarHeight);
        mPath.lineTo(0, mNavigationBarHeight);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mNavigationBarWidth = getWidth();
        mNavigationBarHeight = getHeight();

        // With width 1080 and R = 85 (so R/3 = 28 and R/4 = 21), the curve starts at (342,0),
        // reaches bottom at (540,106) and ends at (738,0). Its control points are (448,0),
        // (455,106), (625,106) and (632,0).
        mFirstCurveStartPoint.set((mNavigationBarWidth / 2) - (CURVE_CIRCLE_RADIUS * 2) - (CURVE_CIRCLE_RADIUS / 3), 0);
        mFirstCurveEndPoint.set(mNavigationBarWidth / 2, CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4));

        // This assigns the same Point object, so the two fields stay aliased and a later change to
        // one shows in the other.
        mSecondCurveStartPoint = mFirstCurveEndPoint;
        mSecondCurveEndPoint.set((mNavigationBarWidth / 2) + (CURVE_CIRCLE_RADIUS * 2) + (CURVE_CIRCLE_RADIUS / 3), 0);

        // Control points at y = 0 and at the notch depth keep the tangents horizontal at both rims
        // and at the bottom, which gives a smooth dip.
        mFirstCurveControlPoint1.set(mFirstCurveStartPoint.x + CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4), mFirstCurveStartPoint.y);

        mFirstCurveControlPoint2.set(mFirstCurveEndPoint.x - (CURVE_CIRCLE_RADIUS * 2) + CURVE_CIRCLE_RADIUS, mFirstCurveEndPoint.y);

        mSecondCurveControlPoint1.set(mSecondCurveStartPoint.x + (CURVE_CIRCLE_RADIUS * 2) - CURVE_CIRCLE_RADIUS, mSecondCurveStartPoint.y);

        mSecondCurveControlPoint2.set(mSecondCurveEndPoint.x - CURVE_CIRCLE_RADIUS - (CURVE_CIRCLE_RADIUS / 4), mSecondCurveEndPoint.y);
    }
}
