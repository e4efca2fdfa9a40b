package e5;

import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Converts dp to pixels and measures views.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** Converts with the fragment's own display metrics. */
    public static int dpToPx(Fragment fragment, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, fragment.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** The view's width, measuring it first if it has not been laid out yet. */
    public static int viewWidth(View view) {
        return SizeUtils.getMeasuredWidth(view);
    }
}
