/*
 * Shows a paged, searchable list loaded from the server. Tapping an item returns its name and id
 * to the caller as pot_name and pot_id with RESULT_OK. Every load goes through getData, which
 * sends the current page, a page size of 10 and the search text; parseData then replaces or
 * extends the adapter data. Search, pull-to-refresh and load-more share mPage and totalPage.
 * Search and refresh reset to page 1 and clear the list, load-more advances only while pages
 * remain, and a failed or rejected request steps mPage back.
 */
package com.briviza.yunxun.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.repair.CheckPotListAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.repair.CheckPotEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.view.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPotListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private CheckPotListAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Set from total_page on each successful reply and 0 until then, so a load-more before the
     * first reply only stops the indicator.
     */
    private int totalPage;
    /**
     * Page of the latest request, counted from 1.
     */
    private int mPage=1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_pot_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("巡检点名称");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckPotListAdapter(new ArrayList<CheckPotEntity>());
        rvList.addItemDecoration(new MyItemDecoration(1));
        rvList.setAdapter(mAdapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard is hidden before finishing so it is not left open over the
                // returning screen.
                hideSoft();
                Intent intent=new Intent();
                intent.putExtra("pot_name",mAdapter.getItem(position).getAsset_name());
                intent.putExtra("pot_id",mAdapter.getItem(position).getAsset_id());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        initSearch();
        initRefresh();
        getData();
    }

    private void hideSoft() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    private void initSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏虚拟键盘
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(etSearch.getApplicationWindowToken(), 0);
                    }
                    // A blank box is refused here, so clearing the filter goes through
                    // pull-to-refresh, which reloads without the keyword.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        mPage = 1;
                        // Old rows are cleared at once so results for the previous keyword do not
                        // stay on screen while the new search loads.
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        getData();
                    } else {
                        showToast("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3, pulls fetch pages 2 and 3 in turn; at mPage 3 a pull
                // only ends the loading indicator.
                if (mPage<totalPage){
                    mPage++;
                    getData();
                }else
                    refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps whatever is in the search box, so a filtered list reloads
                // filtered.
                mPage=1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void getData() {
        // Both callbacks dismiss this dialog and end both refresh indicators, whichever gesture
        // started the load.
        progressDialog.showDialog();
        String user_id = AndroidTools.prefs.getString(Constant.Config().User_Id, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("p_user_id", user_id);
        // The keyword is read at every request, so later pages use the box's current text, not the
        // text of the search that started the list.
        String keyword = etSearch.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("p_asset_name", keyword);
        }
        params.put("page", mPage + "");
        params.put("row", "10");
        // The sign covers every field put before it, so it must stay the last entry.
        params.put("sign", Md5Base.getInstance().getSign(params));
        RestClient.getInstance().getCheckPot(params)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            String json = response.body();
                            int code = JsonUtils.parseCode(json);
                            if (code == 200) {
                                String data = JsonUtils.parseData(json);
                                parseData(data);
                            } else {
                                showToast(JsonUtils.parseMessage(json));
                                // A non-200 code, and a null body below, also give the page back,
                                // so an advanced mPage is kept only after a successful reply.
                                if (mPage > 1) mPage--;
                            }
                        } else if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        progressDialog.dismiss();
                        // A failed load-more gives its page back, so the next pull asks for it again.
                        if (mPage > 1) mPage--;
                    }
                });
    }

    /**
     * The first page replaces the list; a later page is added below it.
     */
    private void parseData(String data) {
        // If data is not a JSON object, the exception is only printed and both the list and
        // totalPage stay as they were. A missing total_page reads as 0, which stops further
        // load-more.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String list = jsonObject.optString("list");
            totalPage = jsonObject.optInt("total_page");
            ArrayList<CheckPotEntity> checkPotEntities = JsonUtils.jsonToArrayList(list, CheckPotEntity.class);
            if (mPage > 1) {
                mAdapter.getData().addAll(checkPotEntities);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.setNewData(checkPotEntities);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
