/*
 * A confirm dialog with a title, a message and a submit button, shown with the custom_dialog
 * layout. Constructors store the context, theme and message, and the chained setters store the
 * title and labels. onCreate applies these values once, on the first show, so every setter must
 * run before show. A click on submit goes to the OnCloseListener with confirm set to true. Outside
 * touches and the back key do not close it, so code must dismiss it.
 */
package com.briviza.yunxun.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.briviza.yunxun.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private String title;     //申明成员变量
    private String content;    //申明成员变量
    private String positiveName;    //申明成员变量
    private String negativeName;    //申明成员变量
    /**
     * Null unless the four-argument constructor was used. When it is null, button clicks skip the
     * callback.
     */
    private OnCloseListener listener;  //申明事件接口类
    private Context mContext;
    private TextView contentTxt, titleTxt, submitTxt;

    /**
     * Uses the platform's default dialog theme and leaves the message null, which shows as empty
     * text.
     */
    public CustomDialog(Context context) {
        super(context);
        mContext = context;
    }

    public CustomDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }
    //构造方法，三个参数，第一个是上下文对象，第二个是style(样式)，第三个是内容
    public CustomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    public CustomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    //    自定义setTitle方法，供外部程序调用，设置标题
    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;    //返回本身，方便调用此类时设置属性
    }
    //    自定义setPositiveButton方法，供外部程序调用，设置确定按钮名称
    public CustomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;    //同样注意返回本身
    }

    //    自定义setNegativeButton，供外部程序调用，设置取消事件名称
    public CustomDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;    //同样注意返回本身
    }

    //自定义OnCloseListener接口，供外部调用事件监听
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
    //onCreate方法，系统默认方法
    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载自定义布局文件
        setContentView(R.layout.custom_dialog);
        //设置点击其他地方不消失
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);
        submitTxt = findViewById(R.id.submit);

        submitTxt.setOnClickListener(this);

        contentTxt.setText(content);

        // A null or empty label keeps the text the layout already gives the button. The title
        // works the same way.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Submit does not dismiss the dialog. The listener decides whether to close it, and
        // without a listener the dialog stays open.
        switch (v.getId()) {
            case R.id.cancel: {
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
            }
            case R.id.submit: {
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it cannot close the dialog. Other keys go to
        // the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
