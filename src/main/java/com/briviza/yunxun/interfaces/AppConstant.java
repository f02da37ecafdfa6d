package com.briviza.yunxun.interfaces;

/**
 * Constants shared by the activities (BaseActivity implements it).
 */
public interface AppConstant {
}
