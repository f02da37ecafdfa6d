package com.briviza.yunxun.interfaces;

/**
 * Constants shared by the activities (BaseActivity implements it); none is needed so far.
 */
public interface AppConstant {
}
