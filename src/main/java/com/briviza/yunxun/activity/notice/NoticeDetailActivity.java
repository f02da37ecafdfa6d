/*
 * Notice detail screen. It loads the notice URL in a WebView and tells the server the notice was
 * read. When file_num is above 0, it fetches the attachment list into a RecyclerView. Tapping a
 * row downloads that file on a worker thread into filesDir/enclosure and then opens it through
 * FileProvider with a view intent. All requests are signed maps built by signedParams from the
 * stored user id and msgId.
 */
package com.briviza.yunxun.activity.notice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.EnclosureAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.notice.EnclosureEntity;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通知详情 (from NoticeFragment: extras "url", "file_num" int, "msg_id" String): the notice page,
 * marked read on opening, and its attachments, each downloaded into the app's files and opened.
 */
public class NoticeDetailActivity extends BaseActivity {
    /**
     * Read once in initView, before either request is made, because signedParams reads it.
     */
    private String msgId;
    private EnclosureAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("通知详情");
        msgId = getIntent().getStringExtra("msg_id");
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));

        // Starts empty; loadFiles replaces its data when the list arrives.
        adapter = new EnclosureAdapter(new ArrayList<EnclosureEntity>());
        RecyclerView recyclerView = findViewById(R.id.rv_enclosure);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The name and the "查看" button of a row both open the attachment.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The entity is taken from the adapter at the clicked position and handed to
                // download.
                download(adapter.getItem(position));
            }
        });

        // Sent on every opening, whether or not the notice has attachments.
        checkRead();
        // file_num defaults to 0, so with the extra missing the list is never requested and
        // ll_enclosure keeps its layout visibility.
        if (getIntent().getIntExtra("file_num", 0) > 0) {
            loadFiles();
        }
    }

    /**
     * Builds a fresh map on each call, with the sign computed after both ids are in. checkRead and
     * loadFiles therefore never share a map.
     */
    private HashMap<String, String> signedParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", getStoredUserId());
        map.put("msg_id", msgId);
        map.put("sign", Md5Base.getInstance().getSign(map));
        return map;
    }

    private void checkRead() {
        // The reply is ignored and a failure is silent, so marking as read never affects the
        // screen.
        RestClient.getInstance().msgCheckRead(signedParams()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void loadFiles() {
        RestClient.getInstance().getMsgFileList(signedParams()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String json = response.body();
                if (JsonUtils.parseCode(json) == 200) {
                    adapter.setNewData(JsonUtils.jsonToArrayList(JsonUtils.parseData(json), EnclosureEntity.class));
                    // The attachment section is shown only when the parsed list has at least one
                    // entry.
                    findViewById(R.id.ll_enclosure).setVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showToast("请检查网络...");
            }
        });
    }

    /**
     * Fetched on a worker thread (a streamed body is read while it arrives), then opened.
     */
    private void download(final EnclosureEntity entity) {
        // The shared progress dialog gets download text before it is shown.
        progressDialog.setText("下载中...");
        showDialog();
        final File dir = new File(getFilesDir(), "enclosure");
        // getName keeps only the last path part, so a name such as "docs/a.pdf" is saved as
        // enclosure/a.pdf. A later attachment with the same name overwrites it.
        final File file = new File(dir, new File(entity.getFile_true_name()).getName());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                try {
                    // execute is synchronous, which is why this runs on its own thread and not on
                    // the UI thread.
                    Response<ResponseBody> response = RestClient.getInstance().downloadFile(entity.getFile_url()).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        // The folder is created only once a successful body is in hand.
                        dir.mkdirs();
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                            // done turns true only after the loop reaches end of stream. An
                            // IOException during the copy leaves it false, so the file is not
                            // opened.
                            done = true;
                        } finally {
                            in.close();
                            out.close();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final boolean ok = done;
                // The dialog, toast and startActivity must run on the UI thread, so the result is
                // handed back there. The final copy ok lets the inner Runnable read it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (ok) {
                            open(file);
                        } else {
                            showToast("下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private void open(File file) {
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie in one of its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "com.briviza.yunxun.fileprovider", file);
        String name = file.getName();
        // The extension is the text after the last dot, lowercased: "Report.PDF" gives "pdf". With
        // no dot, lastIndexOf returns -1, the +1 makes it 0, and the whole name is looked up.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The grant lets the receiving app read the content URI, which it otherwise could not
        // access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to view the type, the user is told instead of the screen crashing.
            showToast("没有可以打开此文件的应用");
        }
    }
}
