/*
 * Provides the shared base for the app's activities: onCreate fixes portrait orientation, runs the
 * pre-content hook, sets the subclass layout, creates the progress dialog, binds views with
 * ButterKnife and then calls initView. Around that lifecycle it offers helpers that subclasses
 * call. These include emptiness checks for strings and text fields, and startActivity overloads
 * that pass values under the extra key "arg", with matching getIntent readers. It also offers a
 * title bar setup, toasts, the progress dialog, a transparent status bar and a no-space input
 * filter.
 */
package com.briviza.yunxun.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briviza.yunxun.R;
import com.briviza.yunxun.application.MyApplication;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.interfaces.AppConstant;
import com.briviza.yunxun.interfaces.IBindActivity;
import com.vegeta.progressdialog.ProgressDialog;
import com.vegeta.tools.AndroidTools;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements
        IBindActivity, AppConstant {
    protected String arg;
    protected final String TAG = this.getClass().getSimpleName();
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // The activity is registered with the application here and once more further down;
        // addActivity lists it once.
        MyApplication.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //屏幕方向
        // The hook runs before setContentView so a subclass can request window features, which
        // must be requested before content is added.
        initBeforeSetContentView();
        setContentView(getLayoutResId());

        // The dialog is made after the layout and before initView, so subclasses may call
        // showDialog and dismissDialog from initView onward.
        progressDialog = new ProgressDialog(context);
        MyApplication.getInstance().addActivity(this);
        // Binding must follow setContentView, since ButterKnife looks up the views in the layout
        // just set.
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    /***
     * 只需要stringTitle,left back && onClickListener(back) set in this method
     */
    public void initTitle(String stringTitle) {
        TextView textViewTitle;
        // The layout must contain views with ids tv_title and ib_back; the back button only
        // finishes this activity.
        textViewTitle = findViewById(R.id.tv_title);
        textViewTitle.setText(stringTitle);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
    }

    @Override
    public void initBeforeSetContentView() {

    }

    /**
     * 加载数据
     */
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                break;
        }
        return super.onTouchEvent(event);
    }

    /***
     * if edittext/textview value is empty,return true
     */
    public static Boolean isEmpty(String string) {
        if (string == null || string.length() == 0) return true;
        return false;
    }

    /**
     * True when at least one argument is null or empty; for example ("a", "") gives true, and a
     * call with no arguments gives false.
     */
    public static Boolean isEmpty(String... params) {
        Boolean booleanValue = false;
        for (String param : params) {
            if (isEmpty(param)) booleanValue = true;
        }
        return booleanValue;
    }

    /**
     * The field itself must not be null; text made only of spaces counts as not empty.
     */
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

    public static Boolean isThisTextViewEmpty(TextView textView) {
        CharSequence charSequence = textView.getText();
        String value = charSequence.toString();
        if (value == null || value.length() == 0) return true;
        return false;
    }

    public static Boolean isTheseTextViewEmpty(TextView... textViews) {
        Boolean booleanValue = false;
        for (TextView textView : textViews) {
            if (isThisTextViewEmpty(textView)) booleanValue = true;
        }
        return booleanValue;
    }

    /***
     * if activity1 need some arguments/message,and then start activity2
     * in start,activity2 will get some value,and then work or other...
     */
    public void startActivity(Class activityClass, String arg) {
        // Each single-value overload stores its value under "arg", which getIntentData,
        // getIntentParcelable and getIntentDataList read back in the started activity.
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("arg", arg);
        startActivity(intent);
    }

    public void startActivity(Class cls, Parcelable arg) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("arg", arg);
        startActivity(intent);
    }

    public void startActivity(Class activityName) {
        Intent intent = new Intent(this, activityName);
        startActivity(intent);
    }

    /**
     * A call with one String picks the String overload, not this one. The array readers
     * getIntentData(int) and getIntentDataList therefore need values sent through this varargs
     * overload.
     */
    public void startActivity(Class activityClass, String... args) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("arg", args);
        context.startActivity(intent);
    }

    /**
     * The bitmap is PNG-encoded, a format for which the quality value 100 is ignored, and is
     * passed as a byte array under the extra "bitmap".
     */
    public void startActivity(Class activityClass, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();

        Intent intent = new Intent(context, activityClass);
        intent.putExtra("bitmap", bytes);
        startActivity(intent);
    }

    /**
     * Also stores the result in the arg field; when the extra is absent the result is null.
     */
    public String getIntentData() {
        try {
            arg = getIntent().getStringExtra("arg");
        } catch (NullPointerException e) {
        }
        return arg;
    }

    /**
     * Reads the String array sent by the varargs startActivity; the extra must be present and
     * position in range, e.g. index 1 of {"a","b"} gives "b".
     */
    public String getIntentData(int position) {
        List<String> list = Arrays.asList(getIntent().getStringArrayExtra("arg"));
        return list.get(position);
    }

    public Parcelable getIntentParcelable() {
        return getIntent().getParcelableExtra("arg");
    }

    public List<String> getIntentDataList() {
        return Arrays.asList(getIntent().getStringArrayExtra("arg"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    protected void popThisOne() {
        finish();//finish activity
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    public ProgressDialog progressDialog;

    /**
     * Does nothing until onCreate has made the dialog.
     */
    protected void showDialog() {
        if (progressDialog != null) {
            progressDialog.showDialog();
        }
    }

    protected void dismissDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 全屏
     */
    protected void fullScreen(Activity activity) {
        // On Lollipop and later the layout extends under a transparent status bar; on KitKat the
        // status bar is made translucent; earlier versions are left unchanged.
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

    /**
     * Returns an empty string when no user id has been stored.
     */
    protected String getStoredUserId() {
        return AndroidTools.prefs.getString(Constant.Config().User_Id, "");
    }

    /**
     * The filter drops an input only when the inserted text is exactly one space, so pasted text
     * containing spaces still gets through; setFilters replaces any filters the field already had.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ")) { //禁止输入空格
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

}
