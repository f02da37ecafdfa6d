/*
 * A confirm dialog with the my_dialog layout: a message, a confirm button, a cancel button and a
 * close image. Constructors and chained setters store values, and onCreate applies them once on
 * the first show. Confirm and cancel report to the OnCloseListener with true or false. Cancel and
 * the close image also dismiss the dialog, while confirm leaves closing to the listener. The back
 * key and outside touches are blocked.
 */
package com.briviza.yunxun.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.yunxun.R;

public class MyDialog extends Dialog implements View.OnClickListener {
    private String title;     //申明成员变量
    private String content;    //申明成员变量
    private String positiveName;    //申明成员变量
    private String negativeName;    //申明成员变量
    /**
     * Null unless the four-argument constructor was used. Clicks then skip the callback, but
     * cancel and the close image still dismiss.
     */
    private MyDialog.OnCloseListener listener;  //申明事件接口类
    private Context mContext;
    private TextView contentTxt,  submitTxt,cancel;
    private ImageView imageView;


    public MyDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Applies the dialog style from resources. The one-argument constructor keeps the default
     * theme instead.
     */
    public MyDialog(Context context, String content) {
        super(context, com.briviza.yunxun.R.style.dialog);
        mContext = context;
        this.content = content;
    }
    //构造方法，三个参数，第一个是上下文对象，第二个是style(样式)，第三个是内容
    public MyDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    public MyDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    //    自定义setTitle方法，供外部程序调用，设置标题
    public MyDialog setTitle(String title) {
        this.title = title;
        return this;    //返回本身，方便调用此类时设置属性
    }
    //    自定义setPositiveButton方法，供外部程序调用，设置确定按钮名称
    public MyDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;    //同样注意返回本身
    }

    //    自定义setNegativeButton，供外部程序调用，设置取消事件名称
    public MyDialog setNegativeButton(String negativeName) {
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
        setContentView(com.briviza.yunxun.R.layout.my_dialog);
        //设置点击其他地方不消失
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.dialog_content);
        submitTxt = findViewById(R.id.dialog_enter);
        cancel=findViewById(R.id.dialog_cancel);
        // The close image has its own id and, unlike the cancel text, never calls the listener.
        imageView=findViewById(R.id.my_dialog_cancel);

        submitTxt.setOnClickListener(this);
        imageView.setOnClickListener(this);
        cancel.setOnClickListener(this);

        contentTxt.setText(content);

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: with a listener set, tapping cancel calls onClick(this, false) and then
        // dismisses. Tapping confirm calls onClick(this, true), and the dialog stays open until
        // the listener dismisses it.
        switch (v.getId()) {
            case R.id.dialog_cancel: {
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
            }
            case R.id.dialog_enter: {
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            }
            case R.id.my_dialog_cancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the buttons and the close image are the only on-screen ways
        // to close the dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
