/*
 * Keeps one OSSClient in a static field, built with a plain-text key provider, a fixed endpoint
 * and set timeouts, concurrency and retry limits. getInstance builds it on the first call using
 * that call's Context; later calls return the same instance and ignore their Context. The class
 * offers no accessor for the client.
 */
package com.briviza.yunxun.http;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

public class OSSClientUtil {

    private static OSSClient oss;
    private static OSSClientUtil instance;

    private OSSClientUtil(Context mContext) {
        OSSPlainTextAKSKCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求书，默认5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次

        oss = new OSSClient(mContext, "http://oss-cn-zhangjiakou.aliyuncs.com", provider, conf);
    }

    public static OSSClientUtil getInstance(Context mContext) {
        if (instance == null) {
            instance = new OSSClientUtil(mContext);
        }
        return instance;
    }

}
