/*
 * Shows one repair record fetched by the "repair_id" intent extra and reloads it every time the
 * screen resumes. loadData signs the request with Md5Base and enqueues getPassetRepairInfo. On a
 * 200 response it fills the text views, then uses the status string to pick the status colour and
 * which action views to show. The callback also stores status, repairspec and imgList, and the
 * click handlers read those values from the latest successful response. The materials link opens
 * MaterialListActivity, the bottom text opens CheckActivity or ReportRepairActivity, and tapping a
 * photo opens BigPhotoActivity.
 */
package com.briviza.yunxun.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.security.BigPhotoActivity;
import com.briviza.yunxun.adapter.RepairImgAdapter;
import com.briviza.yunxun.adapter.repair.RepairListAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.repair.RepairDetailBean;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.tools.AndroidTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the item-click listener for its own photo grid, so onItemClick below handles taps on
 * images.
 */
public class RepairDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.repair_apply_status)
    TextView applyStatus;
    @BindView(R.id.repair_apply_people)
    TextView applyPeople;
    @BindView(R.id.repair_odd_num)
    TextView oddNum;
    @BindView(R.id.repair_create_time)
    TextView createTime;
    @BindView(R.id.repair_net_point_name)
    TextView netPointName;
    @BindView(R.id.repair_inspection)
    TextView inspection;
    @BindView(R.id.repair_title)
    TextView title;
    @BindView(R.id.repair_sketch)
    TextView sketch;
    @BindView(R.id.repair_failure_img_title)
    TextView failureTitle;
    @BindView(R.id.repair_detailed)
    TextView detailed;
    @BindView(R.id.repair_bottom_text)
    TextView bottomText;
    @BindView(R.id.repair_recycler)
    RecyclerView imgRecyclerView;
    @BindView(R.id.repair_recycler2)
    RecyclerView logRecyclerView;

    private RepairImgAdapter imgAdapter;
    private RepairListAdapter listAdapter;
    /**
     * Status code string from the last response; onClick compares it with "2" and "3" to choose
     * the next screen.
     */
    private String status;
    /**
     * Kept from the last response so the materials link can pass its inner spec list on.
     */
    private RepairDetailBean.RepairspecBeanX repairspec;
    /**
     * Photo URL list from the last response, handed to BigPhotoActivity together with the tapped
     * position.
     */
    private List<String> imgList;//图片列表

    /**
     * Both adapters start with empty lists, and loadData supplies the real content later; the
     * photo grid uses four columns per row.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("报修详情");
        imgList = new ArrayList<>();
        imgAdapter = new RepairImgAdapter(new ArrayList<>());
        listAdapter = new RepairListAdapter(new ArrayList<>());
        imgRecyclerView.setLayoutManager(new GridLayoutManager(context,4));
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        imgRecyclerView.setAdapter(imgAdapter);
        logRecyclerView.setAdapter(listAdapter);
        imgAdapter.setOnItemClickListener(this);
    }

    /**
     * Reloading on every resume means that returning from CheckActivity or ReportRepairActivity
     * shows the record in its current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        HashMap<String, String> params = new HashMap<>();
        // The same extra is forwarded to CheckActivity in onClick.
        params.put("repair_id", getIntent().getStringExtra("repair_id"));
        // The sign is computed after repair_id is put and before "sign" itself is added, so it
        // covers only repair_id.
        params.put("sign", Md5Base.getInstance().getSign(params));
        RestClient.getInstance().getPassetRepairInfo(params).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null response or body changes nothing on screen and shows no toast.
                if (response != null && response.body() != null) {
                    // Any code other than 200 leaves the views as they were and shows the server's
                    // message instead.
                    if (JsonUtils.parseCode(response.body().toString()) == 200) {
                        RepairDetailBean bean = JsonUtils.getInstanceByJson(RepairDetailBean.class, JsonUtils.parseData(response.body().toString()));
                        applyStatus.setText(bean.getStatus_name());
                        applyPeople.setText(bean.getUser_real_name());
                        oddNum.setText(bean.getRepair_sn());
                        createTime.setText(bean.getCreate_time());
                        netPointName.setText(bean.getOrganiz_name());
                        inspection.setText(bean.getP_asset_name());
                        title.setText(bean.getTitle());
                        sketch.setText(bean.getContent());
                        status = bean.getStatus();
                        repairspec = bean.getRepairspec();
                        // With no images, both the photo header and the grid are hidden.
                        if (bean.getImg().size() == 0) {
                            failureTitle.setVisibility(View.GONE);
                            imgRecyclerView.setVisibility(View.GONE);
                        } else {
                            failureTitle.setVisibility(View.VISIBLE);
                            imgRecyclerView.setVisibility(View.VISIBLE);
                        }
                        // Example: status "2" turns the label yellow, and if p_user_id matches the
                        // stored User_Id the bottom text becomes visible with its check label, so
                        // tapping it opens CheckActivity. Status "3" is red with the resubmit
                        // label, "1" uses primaryColor with both action views hidden, and any
                        // other value uses hcColor7.
                        if (bean.getStatus().equals("3")) {
                            detailed.setVisibility(View.GONE);
                            applyStatus.setTextColor(getResources().getColor(R.color.red));
                            // The stored user id defaults to "" when it is absent, so the action
                            // button shows only for the user whose id equals p_user_id.
                            if (bean.getP_user_id().equals(AndroidTools.prefs.getString(Constant.Config().User_Id, ""))) {
                                bottomText.setVisibility(View.VISIBLE);
                                bottomText.setText("重新提交");
                            }
                        } else if (bean.getStatus().equals("2")) {
                            detailed.setVisibility(View.GONE);
                            applyStatus.setTextColor(getResources().getColor(R.color.yellow));
                            if (bean.getP_user_id().equals(AndroidTools.prefs.getString(Constant.Config().User_Id, ""))) {
                                bottomText.setVisibility(View.VISIBLE);
                                bottomText.setText("进行查验");
                            }
                        } else if (bean.getStatus().equals("1")) {
                            bottomText.setVisibility(View.GONE);
                            detailed.setVisibility(View.GONE);
                            applyStatus.setTextColor(getResources().getColor(R.color.primaryColor));
                        } else {
                            bottomText.setVisibility(View.GONE);
                            if(bean.getRepairspec().getRepairspec().size()>0){
                                detailed.setVisibility(View.VISIBLE);
                            }
                            applyStatus.setTextColor(getResources().getColor(R.color.hcColor7));
                        }
                        // imgList is the same list handed to the image adapter, so a tap position
                        // indexes straight into it.
                        imgList = bean.getImg();
                        imgAdapter.setNewData(bean.getImg());
                        listAdapter.setNewData(bean.getRepairslog());
                    } else {
                        showToast(JsonUtils.parseMessage(response.body().toString()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showToast("请检查网络");
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_repair_detail;
    }

    @OnClick({R.id.repair_detailed,R.id.repair_bottom_text})
    public void onClick(View view) {
       switch (view.getId()){
           case  R.id.repair_detailed:
               Intent intent = new Intent(RepairDetailActivity.this, MaterialListActivity.class);
               // "is_finish" is passed as true along with the current spec list.
               intent.putExtra("is_finish",true);
               intent.putExtra("list", (Serializable) repairspec.getRepairspec());
               startActivity(intent);
               break;
           case  R.id.repair_bottom_text:
               // Status "2" opens CheckActivity with the same repair_id, status "3" opens
               // ReportRepairActivity with no extras, and any other status does nothing.
               if(status.equals("2")){
                   Intent checkIntent = new Intent(RepairDetailActivity.this, CheckActivity.class);
                   checkIntent.putExtra("repair_id", getIntent().getStringExtra("repair_id"));
                   startActivity(checkIntent);
               }else if(status.equals("3")){
                   startActivity(new Intent(RepairDetailActivity.this,ReportRepairActivity.class));
               }
               break;
       }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(RepairDetailActivity.this, BigPhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", (ArrayList<String>) imgList);
        bundle.putInt("position", position);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
}
