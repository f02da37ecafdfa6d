/*
 * Shows a layout resource as a full-width bottom sheet that closes on an outside touch and slides
 * with the BottomDialog_Animation style. Each call inflates a new view and builds a new dialog.
 */
package com.briviza.yunxun.custom;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briviza.yunxun.R;

public class BottomDialog {
    /**
     * 显示底部底层
     * @param context
     * @param resID 布局id
     */
    public static void show(Context context, int resID) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(resID, null);
        dialog.setContentView(view);
        // Read after setContentView because a view inflated with a null parent has no layout
        // params until the dialog adds it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //设置弹窗的宽为屏幕宽
        layoutParams.width = view.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        //在底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        //设置动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
