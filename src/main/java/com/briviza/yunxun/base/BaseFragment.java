/*
 * Provides the shared base for fragments: onCreateView inflates and binds the subclass layout once
 * per attached activity and calls initView. It then loads data either at once through getData or
 * through the lazy path. The lazy path depends on flags from LazyFragment and on the hooks
 * useLazyLoad and needEveryTimeGetData, so a subclass can load once or reload on every call. The
 * class also restores hidden state after recreation, tracks whether it is showing, and offers
 * intent, toast, emptiness, loading dialog and status bar helpers.
 */
package com.briviza.yunxun.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briviza.yunxun.view.LoadingDialog;

public abstract class BaseFragment extends LazyFragment {
    protected String TAG = this.getClass().getSimpleName();
    protected Context context;
    View rootView;
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * Page number for paged loads; lazyLoad resets it to 1 before each reload when
     * needEveryTimeGetData is true.
     */
    public int pageIndex = 1;
    /**
     * Set true when the view is first made and then follows onHiddenChanged, so it reflects only
     * show and hide transactions.
     */
    private boolean isShowing = false;
    private Dialog loadingDialog;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    /**
     * 是否使用懒加载
     */
    protected boolean useLazyLoad() {
        return false;
    }

    /**
     * 是否每次重新显示都要重新请求数据
     */
    protected boolean needEveryTimeGetData() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps rootView, so the same view is given back when the view is
        // created again in the same activity.
        setRetainInstance(true);
        context = getContext();
        // After the activity is recreated, the saved flag is applied with a hide or show, so the
        // restored fragment takes the visibility saved by onSaveInstanceState.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated, bound and loaded only the first time for each activity; later
        // calls return the cached view with no new load.
        if (rootView == null) {
            context = getContext();
            rootView = inflater.inflate(getLayoutResId(), container, false);
            bind = ButterKnife.bind(this, rootView);
            initView();
            // Marks the view ready for lazyLoad and allows the first load; with lazy loading off,
            // getData runs here and canFirstLoad stays true.
            isPrepared = true;
            canFirstLoad = true;
            isShowing = true;
            if (useLazyLoad()) {
                lazyLoad();
            } else {
                getData();
            }
            // A plain Dialog is made here so the null checks in showDialog and dismissDialog pass
            // once the view exists.
            loadingDialog = new Dialog(context);
        }
        return rootView;
    }

    /**
     * Loads only when the view is ready, the fragment is visible and the first load is still
     * allowed. With needEveryTimeGetData true, each call that passes the guard resets pageIndex to
     * 1 and calls getData. With it false, onFirstLoad loads once and clears canFirstLoad, so later
     * calls return early.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !canFirstLoad) {
            return;
        }
        if (needEveryTimeGetData()) {
            pageIndex = 1;
            getData();
        } else {
            onFirstLoad();
        }
    }


    /**
     * 只获取一次数据, 需要多次获取数据的重写此方法即可
     */
    protected void onFirstLoad() {
        // An override that does not clear canFirstLoad reloads every time lazyLoad passes its
        // guard.
        getData();
        canFirstLoad = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The cached view belongs to the activity being left; a retained fragment makes a new one
        // for the next activity.
        rootView = null;
    }


    private Unbinder bind;


    /**
     * get data
     */
    public void getData() {
    }

    /**
     * Builds the intent with getActivity() but starts it through context, which is set in onCreate
     * and again when the view is made.
     */
    protected void startActivity(Class activityName) {
        Intent intent = new Intent(getActivity(), activityName);
        context.startActivity(intent);
    }

    public void startActivity(Class activityClass, String arg) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("arg", arg);
        context.startActivity(intent);
    }

    public void startActivity(Class cls, Parcelable arg) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("arg", arg);
        context.startActivity(intent);
    }

    public void startActivity(Class activityClass, String... args) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("arg", args);
        context.startActivity(intent);
    }

    /**
     * The bundle travels under the extra "bundle", the same key RepairListAdapter uses when it
     * opens BigPhotoActivity.
     */
    protected void startActivity(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    Toast toast;

    /**
     * One Toast is kept and reused, so quick successive messages replace its text instead of
     * queuing new toasts; it is centred on screen.
     */
    protected void showToast(String msg) {
        if (toast != null) {
            toast.setText(msg);
        } else {
            toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /***
     * if edittext value is empty,return true
     */
    public static Boolean isEmpty(String string) {
        if (string == null || string.length() == 0) return true;
            return false;
    }

    /**
     * True when any argument is null or empty; for example ("x", null) gives true, and a call with
     * no arguments gives false.
     */
    public static Boolean isEmpty(String... params) {
        Boolean booleanValue = false;
        for (String param : params) {
            if (isEmpty(param)) booleanValue = true;
        }
        return booleanValue;
    }

    public static Boolean isThisEditTextEmpty(EditText editText) {
        Editable editable = editText.getText();
        String value = editable.toString();
        if (value == null || value.length() == 0) return true;
        return false;
    }

    public static Boolean isTheseEditTextEmpty(EditText... editTexts) {
        Boolean booleanValue = false;
        for (EditText editText : editTexts) {
            if (isThisEditTextEmpty(editText)) booleanValue = true;
        }
        return booleanValue;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Called when a hide or show transaction changes this fragment's hidden state, and isShowing
     * is updated only here after the view is first made.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isShowing = false;
        } else {
            isShowing = true;
        }
    }

    protected void showDialog() {
        // Replaces the placeholder dialog with a loading dialog; each call closes the one before
        // and makes a new one, which dismissDialog closes.
        if (loadingDialog != null) {
            LoadingDialog.closeDialog(loadingDialog);
            loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), "加载中...");
        }
    }

    /**
     * Closes whichever dialog showDialog last made, or the plain one from onCreateView if
     * showDialog was never called.
     */
    protected void dismissDialog() {
        if (loadingDialog != null) {
            LoadingDialog.closeDialog(loadingDialog);
        }
    }

    /**
     * 全屏
     */
    protected void fullScreen(Activity activity) {
        // Same status bar handling as BaseActivity.fullScreen: transparent and drawn under on
        // Lollipop and later, translucent on KitKat, unchanged on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
