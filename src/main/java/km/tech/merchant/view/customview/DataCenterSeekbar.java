package km.tech.merchant.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar on a grey track, filled from the left to a fraction in one colour.
 */
public class DataCenterSeekbar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = Color.GRAY;
    public float fraction;

    /**
     * The two-argument constructor is the one used when the view is inflated from a layout.
     */
    public DataCenterSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param fraction share of the width to fill, from 0 to 1
     */
    public void setColor(int color, float fraction) {
        this.color = color;
        this.fraction = fraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as corner radius gives fully round ends; a 20 px tall bar gets radius
        // 10.
        float radius = getHeight() / 2f;
        // Set on every draw, because the same paint carries the fill colour from the previous
        // draw.
        paint.setColor(0xFFEEEEEE);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(color);
        // Drawn over the track. At fraction 0.5 on a 300 px wide view the fill ends at 150.
        canvas.drawRoundRect(0, 0, getWidth() * fraction, getHeight(), radius, radius, paint);
    }
}
