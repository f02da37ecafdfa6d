package com.briviza.yunxun.interfaces;

import android.os.Bundle;

/**
 * The steps BaseActivity runs in onCreate: a hook before the layout is set, the layout id, then
 * the view set-up.
 */
public interface IBindActivity {
    void initBeforeSetContentView();

    int getLayoutResId();

    /**
     * savedInstanceState is the Bundle onCreate received; null on a first start.
     */
    void initView(Bundle savedInstanceState);
}
