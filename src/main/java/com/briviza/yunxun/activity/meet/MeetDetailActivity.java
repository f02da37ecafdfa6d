/*
 * Shows one meeting's details and starts its QR sign-in. initView takes the meeting id from the
 * intent and starts location tracking, asking for the location permission first on API levels
 * above 23. onResume calls loadData on every resume; loadData fills the views and stores the
 * sign-in settings (location flag, meeting coordinates, allowed range, asset id, photo flag,
 * remark). The right title button uses those settings and the latest fix from onLocationChanged to
 * decide whether to call getCheckSignIn. getCheckSignIn asks the server whether sign-in may go
 * ahead, then opens ScanQrCodeActivity, shows a confirm dialog or shows a message.
 */
package com.briviza.yunxun.activity.meet;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.meet.MeetDetailEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.custom.dialog.MyDialog;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.CommonUtil;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.ShareUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.vegeta.tools.AndroidTools;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own AMap location listener: initLocation registers this instance, and
 * onLocationChanged stores each successful fix for the distance check in onViewClicked.
 */
public class MeetDetailActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.ib_right)
    ImageButton ibRight;
    @BindView(R.id.meet_detail_name)
    TextView tvName;
    @BindView(R.id.meet_detail_time)
    TextView tvTime;
    @BindView(R.id.meet_detail_qr_name)
    TextView tvQrName;
    @BindView(R.id.meet_detail_content)
    TextView tvContent;
    @BindView(R.id.meet_detail_state_name)
    TextView tvStateName;
    @BindView(R.id.meet_detail_sign_out_time)
    TextView tvSignOutTime;
    @BindView(R.id.meet_detail_sign_time)
    TextView tvSignTime;

    @BindView(R.id.meet_detail_linear1)
    LinearLayout llSignTime;
    @BindView(R.id.meet_detail_linear2)
    LinearLayout llSignOutTime;
    @BindView(R.id.meet_detail_linear3)
    LinearLayout llState;

    /**
     * Set by loadData and passed on as the "asset_id" extra to ScanQrCodeActivity.
     */
    private String assetId = "";
    private String meetId = "";
    /**
     * Stays null until loadData succeeds, so a scan started earlier would get a null "is_photo"
     * extra.
     */
    private String isPhoto;
    /**
     * Only "1" makes the button check distance; the empty default means no check is made before
     * the first successful loadData.
     */
    private String isLocation = "";
    private String signRemark = "";
    /**
     * Stays 0 when the server sends an empty latitude; meetingLongitude follows the same rule.
     */
    double meetingLatitude;
    double meetingLongitude;
    /**
     * Holds the failing server code as text so it can be compared with "198".
     */
    private String code = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_meet_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        initTitle("会议详情");
        ibRight.setVisibility(View.VISIBLE);
        ibRight.setImageResource(R.mipmap.ic_task_qr_code);

        // If the extra is missing, meetId stays "" and loadData sends an empty meeting_id.
        if (getIntent().getStringExtra("meeting_id") != null) {
            meetId = getIntent().getStringExtra("meeting_id");
        }

        // Only API 24 and up go through the runtime check; on 23 and below the location client
        // starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            askPermission();
        } else {
            initLocation();
        }
    }

    @OnClick({R.id.ib_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                // When location is required, the user must be within range of the meeting
                // coordinates before getCheckSignIn is called; otherwise the server check runs
                // directly.
                if (isLocation.equals("1")) {
                    // latitude and longitude are both 0 until the first successful fix, so 0,0
                    // means "no position yet". askPermission then asks again, or restarts the
                    // client if permission is already granted.
                    if (!(latitude == 0 && longitude == 0)) {
                        LatLng fromLatLng = new LatLng(latitude, longitude);
                        LatLng toLatLng = new LatLng(meetingLatitude, meetingLongitude);
                        // The result is in metres. For example, at 120 m with a range of 100 the
                        // message dialog is shown, and at 80 m the sign-in check runs.
                        float distance = AMapUtils.calculateLineDistance(fromLatLng, toLatLng);
                        // The comparison is strict, so a distance exactly equal to range is
                        // rejected.
                        if (distance < range) {
                            getCheckSignIn();
                        } else {
                            showMessageDialog("请在规定范围内扫码");
                        }
                    } else {
                        askPermission();
                    }
                } else {
                    getCheckSignIn();
                }
                break;
        }
    }

    /**
     * Requests CAMERA with request code 201, apart from the location request's 200, so
     * onRequestPermissionsResult does not take the answer for location. The compat calls work
     * below API 23 as well.
     */
    private void postPermissions() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 201);
            } else {
                showToast("相机无法使用");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {
        // The sign is computed over the map as it stands, so p_user_id and meeting_id must be
        // added before "sign"; getCheckSignIn builds its request the same way.
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id",
                AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("meeting_id", meetId);
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getMeetingDetail(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body (for example an HTTP error) shows the HTTP status code and message
                // instead of the server message.
                if (response.body() != null) {
                    // The JSON envelope's own code, not the HTTP status, decides success; 200
                    // there means the data part holds the meeting.
                    if (JsonUtils.parseCode(response.body().toString()) == 200) {
                        MeetDetailEntity meetDetailEntity = JsonUtils.
                                getInstanceByJson(MeetDetailEntity.class, JsonUtils.parseData(response.body().toString()));

                        tvName.setText(meetDetailEntity.getMeeting_name());
                        tvQrName.setText("签到二维码名称 : " + meetDetailEntity.getAsset_name());
                        tvTime.setText("会议时间 : " +
                                meetDetailEntity.getStart_time() + "至" + meetDetailEntity.getEnd_time());
                        // The content row is shown only when the meeting has content text; it is
                        // hidden when the text is empty.
                        if (!meetDetailEntity.getMeeting_content().isEmpty()) {
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText("会议内容 : " + meetDetailEntity.getMeeting_content());
                        } else {
                            tvContent.setVisibility(View.GONE);
                        }
                        tvStateName.setText(meetDetailEntity.getMember().getState_name());

                        isPhoto = meetDetailEntity.getIs_photo();
                        signRemark = meetDetailEntity.getSign_remark();
                        isLocation = meetDetailEntity.getIs_location();
                        // An empty coordinate keeps the previous value, which is 0 on the first
                        // load.
                        if (!meetDetailEntity.getLatitude().isEmpty()) {
                            meetingLatitude = Double.parseDouble(meetDetailEntity.getLatitude());
                        }
                        if (!meetDetailEntity.getLongitude().isEmpty()) {
                            meetingLongitude = Double.parseDouble(meetDetailEntity.getLongitude());
                        }
                        // range and isLocation are set together here, so the distance check never
                        // runs with the initial range of 0.
                        range = meetDetailEntity.getDistance();
                        assetId = meetDetailEntity.getAsset_id();
                        // meetId now takes the server's id, which getCheckSignIn sends.
                        meetId = meetDetailEntity.getMeeting_id();

                        // An empty state name hides the state row. Otherwise, state 1 is drawn
                        // gray and any other state red.
                        if (meetDetailEntity.getMember().getState_name().equals("")) {
                            llState.setVisibility(View.GONE);
                        } else {
                            llState.setVisibility(View.VISIBLE);
                            if (meetDetailEntity.getMember().getState() != 1) {
                                tvStateName.setTextColor(getResources().getColor(R.color.red));
                            } else {
                                tvStateName.setTextColor(getResources().getColor(R.color.defaultGray));
                            }
                        }
                        // The sign-in and sign-out rows are each shown only when the server sends
                        // a non-empty time.
                        if (meetDetailEntity.getMember().getSign_time().equals("")) {
                            llSignTime.setVisibility(View.GONE);
                        } else {
                            llSignTime.setVisibility(View.VISIBLE);
                            tvSignTime.setText(meetDetailEntity.getMember().getSign_time());
                        }
                        if (meetDetailEntity.getMember().getSign_out_time().equals("")) {
                            llSignOutTime.setVisibility(View.GONE);
                        } else {
                            llSignOutTime.setVisibility(View.VISIBLE);
                            tvSignOutTime.setText(meetDetailEntity.getMember().getSign_out_time());
                        }
                    } else {
                        showToast(JsonUtils.parseMessage(response.body().toString()));
                    }
                } else {
                    showToast(response.code() + " " + response.message());
                }
            }

            // Network failures leave the screen as it was and show no message.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void askPermission() {
        // Shows a hint toast when the system says a rationale is due, and requests the permission
        // either way. Once it is granted, initLocation runs here or in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showToast("请打开权限否则无法获取您的定位");
            }
            // Request code 200 is the location request's; postPermissions asks for the camera with 201.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }else {
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request (200) is acted on here; any other request code, including the
        // camera's 201, gets no further handling.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                showToast("请打开定位权限");
            }
        }
    }

    /**
     * Created in initLocation; onDestroy here and each new initLocation call destroy the client
     * held before.
     */
    private AMapLocationClient mLocationClient;

    private void initLocation() {
        // A client from an earlier call is let go before its replacement starts.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Uses high-accuracy mode with address lookup and active Wi-Fi scanning, rejects mock
        // locations, and sets a 5 × 60 × 1000 = 300000 ms interval between fixes.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(5 * 60 * 1000);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    /**
     * latitude and longitude are the last good fix, or 0 before any; range is the allowed sign-in
     * distance in metres from loadData.
     */
    double latitude;
    double longitude;
    double range;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is AMap's success value; on failure the previous coordinates are kept and a
        // toast is shown.
        if (aMapLocation.getErrorCode() == 0) {
            latitude = aMapLocation.getLatitude();
            longitude = aMapLocation.getLongitude();
            // The fix is also saved as text in shared preferences under the keys "lantitude" and
            // "longitude".
            ShareUtils.putString("lantitude", latitude + "");
            ShareUtils.putString("longitude", longitude + "");

        } else {
            showToast("获取定位失败");
        }
    }

    /**
     * Used for server code 198. Confirming opens the scanner with the given title when the camera
     * is usable and asks for the camera otherwise; both answers close the dialog.
     */
    private void showMyDialog(String message, String title) {
        new MyDialog(this, R.style.dialog, message, new MyDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (CommonUtil.isCameraCanUse()) {
                        Intent intent = new Intent(MeetDetailActivity.this,
                                ScanQrCodeActivity.class);
                        intent.putExtra("from", 4);
                        intent.putExtra("asset_id", assetId);
                        intent.putExtra("is_photo", isPhoto);
                        intent.putExtra("meeting_id", meetId);
                        intent.putExtra("title", title);
                        intent.putExtra("sign_remark", signRemark);
                        startActivity(intent);
                    } else {
                        postPermissions();
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Shows a plain message in a 265 × 160 dp dialog; both the confirm and close buttons only
     * dismiss it.
     */
    protected void showMessageDialog(String message) {
        final Dialog dialog = new Dialog(this, R.style.dialog_notitle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_borrow_success, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                DensityUtil.dp2px(265F), DensityUtil.dp2px(160F));
        view.setLayoutParams(params);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(message);
        dialog.setContentView(view, params);
        dialog.show();

        view.findViewById(R.id.iv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A progress dialog covers the request; it is dismissed at the end of every onResponse branch
     * and in onFailure.
     */
    private void getCheckSignIn() {
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id",
                AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("meeting_id", meetId);
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getCheckSignIn(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    // On 200 the scanner opens with the stored meeting values plus the "title"
                    // from the response data. A JSON error is only logged, and no screen opens.
                    if (JsonUtils.parseCode(response.body()) == 200) {
                        if (CommonUtil.isCameraCanUse()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // "data" is read back as JSON text and parsed again to reach
                                // "title".
                                JSONObject dataObject = new JSONObject(jsonObject.getString("data"));
                                Intent intent = new Intent(MeetDetailActivity.this,
                                        ScanQrCodeActivity.class);
                                intent.putExtra("from", 4);
                                intent.putExtra("asset_id", assetId);
                                intent.putExtra("meeting_id", meetId);
                                intent.putExtra("is_photo", isPhoto);
                                intent.putExtra("title", dataObject.getString("title"));
                                intent.putExtra("sign_remark", signRemark);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            postPermissions();
                        }
                    } else {
                        // 198 asks the user to confirm through showMyDialog, using the server
                        // message and title; any other code only shows the server message.
                        code = "" + JsonUtils.parseCode(response.body().toString());
                        if (code.equals("198")) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                JSONObject dataObject = new JSONObject(jsonObject.getString("data"));

                                showMyDialog(JsonUtils.parseMessage(response.body()),
                                        dataObject.getString("title"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showMessageDialog(JsonUtils.parseMessage(response.body().toString()));
                        }
                    }
                } else {
                    showToast(response.code() + " " + response.message());
                }
                dismissDialog();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                showToast("请检查您的网络...");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the sign-in and sign-out times, for example after
        // returning from ScanQrCodeActivity.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client so it no longer delivers fixes to this finished
        // activity.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
