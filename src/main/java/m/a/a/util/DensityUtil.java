package m.a.a.util;

import android.content.Context;

/**
 * Unit conversion of the base library.
 */
public final class DensityUtil {

    /**
     * Converts dp to whole pixels for the screen's density, rounding to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to nearest: 11 dp at density 1.5 is 16.5, which
        // becomes 17.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
