package com.briviza.yunxun.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TabLayoutUtils {
    private TabLayoutUtils() {
    }

    /**
     * 设置指示器宽度: every tab gets an equal share of the strip less the given left and right
     * margins (dp), and the indicator, drawn under the tab view, narrows with it. Call it once the
     * tabs are laid out (tabLayout.post).
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The TabLayout's only child is the strip that holds the tab views.
        ViewGroup tabStrip = (ViewGroup) tabs.getChildAt(0);
        // The margins are converted from dp to px by density, e.g. 10 dp at density 3 -> 30 px.
        // The cast truncates.
        int left = dp(tabs, leftDip);
        int right = dp(tabs, rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so that the margins alone set the gap around each tab.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally, whatever each tab's text length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    private static int dp(View view, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                view.getResources().getDisplayMetrics());
    }
}
