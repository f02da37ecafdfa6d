package com.briviza.yunxun;

import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Every job rests on the sign: a request signed by Md5Base passes the server's check, a tampered one does not. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Test
    public void signedRequestIsAcceptedAndTamperedOneRefused() throws Exception {
        Host.fresh();
        Map<String, String> map = new HashMap<>();
        map.put("phone", "13800000001");
        map.put("password", "123456");
        // The sign covers phone and password only, because it is computed before "sign" is put in
        // the map.
        map.put("sign", Md5Base.getInstance().getSign(map));
        assertEquals(200, JsonUtils.parseCode(RestClient.getInstance().getUserLogin(map).execute().body()));

        // The old sign stays in the map, so it no longer matches the changed password and the
        // server answers 401.
        map.put("password", "654321");
        assertEquals(401, JsonUtils.parseCode(RestClient.getInstance().getUserLogin(map).execute().body()));
    }
}
