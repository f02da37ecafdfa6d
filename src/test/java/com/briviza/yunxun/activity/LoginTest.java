/*
 * Each test starts a new stub server, fills the phone and password fields of a freshly set-up
 * LoginActivity and taps login. It then checks one outcome: a local refusal toast with no activity
 * started, the server's error with no id stored, or user id "1" stored and MainActivity started.
 */
package com.briviza.yunxun.activity;

import android.widget.EditText;

import com.briviza.yunxun.Host;
import com.briviza.yunxun.R;
import com.briviza.yunxun.constants.Constant;
import com.vegeta.tools.AndroidTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        Host.fresh();
    }

    private LoginActivity typed(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Clicks without idling; each test idles or waits afterwards so the request and its answer
        // can run.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void emptyPhoneIsRefusedWithoutARequest() throws Exception {
        LoginActivity login = typed(Robolectric.setupActivity(LoginActivity.class), "", "123456");
        Host.idle();
        assertEquals("请输入手机号", Host.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = typed(Robolectric.setupActivity(LoginActivity.class), "13800000001", "000000");
        Host.until(() -> "账号或密码错误".equals(Host.toast()));
        assertFalse(login.isFinishing());
        // An empty stored id shows the failed login saved nothing.
        assertEquals("", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
    }

    @Test
    public void rightPasswordKeepsTheIdAndOpensWork() throws Exception {
        LoginActivity login = typed(Robolectric.setupActivity(LoginActivity.class), "13800000001", "123456");
        Host.until(login::isFinishing);
        assertEquals("1", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // Built from the intent login started, so MainActivity gets exactly what login passed it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Host.idle();
        assertEquals(true, Host.texts(main).contains("工作"));
    }
}
