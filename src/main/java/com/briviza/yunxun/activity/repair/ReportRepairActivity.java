/*
 * Lets the user file a repair report: a network point (filled in from the server for the current
 * user, or picked from a list), an optional check point or scanned asset, an optional title, a
 * required fault description and up to maxNum photos, all sent together as one multipart form. The
 * point pickers, the scanner, photo preview and the camera all return through onActivityResult,
 * which updates orgId, checkPotId or the photo list. Photos arrive in getPhotoData from the camera
 * helper built in setPhotoConfig. While fewer than maxNum photos are held, the list keeps an
 * empty-string add cell at index 0, and picAdapter's count covers photos only.
 */
package com.briviza.yunxun.activity.repair;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.activity.task.PreviewActivity;
import com.briviza.yunxun.adapter.AddPicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.CommonUtil;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.cameraalbum.OnDisposeOuterListener;
import com.vegeta.cameraalbum.OnGetDataPhotoListener;
import com.vegeta.cameraalbum.PhotoStaticUtils;
import com.vegeta.tools.AndroidTools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the photo library's data listener, so each captured file is delivered to
 * getPhotoData.
 */
public class ReportRepairActivity extends BaseActivity implements OnGetDataPhotoListener<File> {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the returning screen apart
     * only by these, so each must stay distinct.
     */
    private static final int REQUEST_ASSET_ID=14;
    private static final int REQUEST_PREVIEW=15;
    private static final int REQUEST_NET_NAME=12;
    private static final int REQUEST_CHECK_POT=13;


    @BindView(R.id.ib_right)
    ImageButton ibRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_net_name)
    TextView tvNetName;
    @BindView(R.id.et_pot_name)
    TextView tvPotName;
    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;
    @BindView(R.id.et_repair_title)
    EditText etRepairTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.et_repair_desc)
    EditText etRepairDesc;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;

    /**
     * Set once by setPhotoConfig during initView; it starts the camera and is fed every activity
     * result, so it must exist before either happens.
     */
    private OnDisposeOuterListener disposeOuterListener;


    private AddPicAdapter picAdapter;
    /**
     * Photo cap, given to the adapter and used by the tap check in initRv and the "(n/4)" label.
     * The grid's span of 4 is its own number.
     */
    private int maxNum=4;

    /**
     * Backing list handed to AddPicAdapter: the paths of taken photos, plus "" as the add cell at
     * index 0 while below the cap.
     */
    private ArrayList<String> imgList;
    /**
     * Network point id that submitReport requires; written both by getRepairInfo's reply and by
     * the network picker, so whichever arrives last is kept.
     */
    private String orgId;
    /**
     * Optional id sent as asset_id; it is filled either by the check-point picker or by a scanned
     * asset code, and the later of the two wins.
     */
    private String checkPotId;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_report_repair;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
         setContentView(R.layout.activity_report_repair);
         // Binding looks views up in the window's decor view, so it must come after
         // setContentView.
         ButterKnife.bind(this);

         ibRight.setImageResource(R.mipmap.ic_scan);
         tvTitle.setText("开始报修");
        imgList=new ArrayList<>();
        // Seeds the add cell, so the grid shows one tappable tile before any photo exists.
        imgList.add("");
        picAdapter=new AddPicAdapter(imgList,maxNum);
        rvPic.setLayoutManager(new GridLayoutManager(this,4));
        rvPic.setAdapter(picAdapter);
        // Runs asynchronously; its callback writes orgId and the label whenever the reply arrives.
        getRepairInfo();
        setPhotoConfig();
        initRv();
    }

    /**
     * Asks the server for the current user's network point and shows its name. Only a 200 reply
     * with parseable data sets orgId; anything else leaves it empty, so submitReport keeps asking
     * for a selection.
     */
    private void getRepairInfo() {
        String userId = AndroidTools.prefs.getString(Constant.Config().User_Id, "");

        HashMap<String, String> params = new HashMap<>();
        params.put("p_user_id", userId);


        // The sign is computed over the map as it stands, so it has to be added after every other
        // parameter.
        params.put("sign", Md5Base.getInstance().getSign(params));

        RestClient.getInstance().getRepairInfo(params)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body()!=null){
                            String result = response.body().toString();
                            int code = JsonUtils.parseCode(result);
                            if (code == 200) {
                                String data = JsonUtils.parseData(result);
                                try {
                                    JSONObject jsonObject=new JSONObject(data);
                                    orgId=jsonObject.optString("organiz_id");
                                    String orgName = jsonObject.optString("organiz_name");
                                    tvNetName.setText(orgName);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }

                            // Only transport failures produce a toast; a reply whose code is not
                            // 200 is ignored without notice.
                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                showToast("请检查网络");
                            }
                        }

                                );
                                }

    /**
     * Builds the camera helper with this activity as the receiver of captured files; the returned
     * listener later starts the camera and consumes activity results.
     */
    private void setPhotoConfig() {
        disposeOuterListener = PhotoStaticUtils.getPhotographBuilder(this)
                .setCompressPath("photograph/compresspath")
                .setImagePath("photograph/imagepath")
                .setOnPhotographGetDataListener(this)
                .setImageSize(518400L)
                .builder();
    }

    private void initRv(){
        rvPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add cell only while the count is below maxNum. At the cap that
                // cell is gone, so position 0 is a real photo and opens preview.
                if (picAdapter.getPicCount()<maxNum&&position==0){
                    choosePicOrPhoto();

                }else {
                    Intent intent=new Intent(ReportRepairActivity.this, PreviewActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("uri",picAdapter.getItem(position));
                    // The position travels as a string extra and comes back the same way;
                    // onActivityResult parses it to know which item to remove.
                    bundle.putString("position",position+"");
                    intent.putExtras(bundle);
                    startActivityForResult(intent,REQUEST_PREVIEW);
                }
            }
        });

    }

    /**
     * Both branches show the progress dialog right after starting the camera; getPhotoData
     * dismisses it when the photo comes back.
     */
    private void choosePicOrPhoto(){
        //版本判断。当手机系统不低于 23 时，才有必要去判断权限是否获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(1);
        } else {
            //低版本安装时已授权
            disposeOuterListener.startCamera();
            progressDialog.showDialog();
        }
    }



    /**
     * 检查权限
     * @param type 1 为拍照，其它为录音
     */
    private void checkPermission(int type) {
        //检查权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(
                        ReportRepairActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
            //表示已经授权
            disposeOuterListener.startCamera();
            progressDialog.showDialog();

        } else {
            //拒绝或者没有获取权限
            //之前拒绝过权限申请时，提示用户开启权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启读写权限！");

            }


            // The rationale toast does not return early, so the permission request is still made.
            // Only type 1 is passed in this class, so code 200 is the request answered in
            // onRequestPermissionsResult.
            if (type == 1) {  //拍照
                //权限是读写和相机
                ActivityCompat.requestPermissions(ReportRepairActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA}, 200);
            } else { //录音
                //权限是读写和录音
                ActivityCompat.requestPermissions(ReportRepairActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO}, 201);
            }

        }

    }

    /**
     * Every bound click view routes here; the pickers and the scanner are started for a result,
     * which comes back to onActivityResult by request code.
     */
    @OnClick({R.id.ib_back, R.id.ib_right, R.id.rl_net_name, R.id.rl_pot_name,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_right:
                scanAssetCode();
                break;
            case R.id.rl_net_name:
                Intent netIntent=new Intent(ReportRepairActivity.this,NetPotListActivity.class);
                startActivityForResult(netIntent,REQUEST_NET_NAME);
                break;
            case R.id.rl_pot_name:
                Intent potIntent=new Intent(ReportRepairActivity.this,CheckPotListActivity.class);
                startActivityForResult(potIntent,REQUEST_CHECK_POT);
                break;
            case R.id.tv_submit:
                submitReport();
                break;
        }
    }

    /**
     * Checks the form, then posts it as one multipart request. A missing orgId or an empty
     * description stops the submit with a toast; title and checkPotId are sent only when
     * non-empty.
     */
    private void submitReport() {
        String userId = AndroidTools.prefs.getString(Constant.Config().User_Id, "");
        if (TextUtils.isEmpty(orgId)){
            showToast("请选择网点");
            return;
        }
        String desc = etRepairDesc.getText().toString();
        String title = etRepairTitle.getText().toString();
        if (TextUtils.isEmpty(desc)){
            showToast("请输入故障描述");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(checkPotId)){
            params.put("asset_id", checkPotId);
        }

        if (!TextUtils.isEmpty(title)){
            params.put("title", title);
        }
        params.put("p_user_id",userId);
        params.put("org_id",orgId);
        params.put("remark",desc);
        // The sign is computed only over the text fields collected above; the photos are added to
        // the form afterwards and are not part of it.
        params.put("sign", Md5Base.getInstance().getSign(params));

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Each signed field, sign included, becomes a plain form part.
        for (Map.Entry<String, String> p : params.entrySet()) {
            builder.addFormDataPart(p.getKey(), p.getValue());
        }
        // getPicData leaves out the add-cell placeholder, so "" is not sent as a file and the
        // grid keeps its add cell if the request fails.
        if (picAdapter.getPicCount()!=0){
            for (String p : picAdapter.getPicData()) {
                File file = new File(p);
                RequestBody fileBody = RequestBody.create(
                        MediaType.parse("image/png"), file);
                // Every photo uses the same part name img[] and is labelled image/png whatever its
                // file format.
                builder.addFormDataPart("img[]", file.getName(), fileBody);
            }
        }



        progressDialog.setText("报修提交中...");
        progressDialog.showDialog();
        RestClient.getInstance().submitReport(builder.build())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        if (response.body() != null) {
                            String result = response.body();
                            // The server's message is shown whatever the code; only 200 closes the
                            // screen, and otherwise the form stays filled for another try.
                            showToast(JsonUtils.parseMessage(result));
                            int code = JsonUtils.parseCode(result);
                            if (code==200){
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        progressDialog.dismiss();
                        t.printStackTrace();
                        showToast("请检查网络");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch runs only when data is present, so a pick that returns no intent changes
        // nothing.
        if (requestCode==REQUEST_NET_NAME&&data!=null){
            String orgName = data.getStringExtra("org_name");
            orgId=data.getStringExtra("org_id");
            tvNetName.setText(orgName);
        }else if (requestCode==REQUEST_CHECK_POT&&data!=null){
            String potName = data.getStringExtra("pot_name");
            checkPotId = data.getStringExtra("pot_id");
            tvPotName.setText(potName);
        }else if (requestCode==REQUEST_ASSET_ID&&data!=null){
            // A scanned code replaces checkPotId at once; the label changes only when
            // getCheckPotName gets a 200 reply.
            checkPotId = data.getStringExtra("asset_id");
            getCheckPotName();

        }else if (requestCode==REQUEST_PREVIEW&&data!=null){
            // Any returned data is taken as removal of that position. Example: with four photos
            // and no add cell, removing position 2 leaves three, the count drops to 3, and since
            // item 0 is a photo rather than "", an add cell is put back at index 0.
            int position=Integer.parseInt(data.getExtras().getString("position"));
            imgList.remove(position);
            picAdapter.setPicCount(picAdapter.getPicCount()-1);
            if (picAdapter.getPicCount()<picAdapter.getMaxNum()&&!picAdapter.getData().get(0).equals("")){
                picAdapter.getData().add(0,"");
            }
            tvPicCount.setText("设备故障拍照("+picAdapter.getPicCount()+"/"+maxNum+")");
            picAdapter.notifyDataSetChanged();
        }
        // Called for every request code after the branches above, so the camera helper can handle
        // its own results.
        disposeOuterListener.onActivityResult(requestCode, data);
    }

    /**
     * Looks up the asset named by checkPotId and shows its name; a reply that is not 200 leaves
     * the previous label in place.
     */
    private void getCheckPotName() {


        HashMap<String, String> params = new HashMap<>();
        params.put("p_asset_id", checkPotId);

        params.put("sign", Md5Base.getInstance().getSign(params));

        RestClient.getInstance().getAssetInfo(params)
                .enqueue(new Callback<String>() {
                             @Override
                             public void onResponse(Call<String> call, Response<String> response) {
                                 if (response.body()!=null){
                                     String result = response.body().toString();
                                     int code = JsonUtils.parseCode(result);
                                     if (code == 200) {
                                         String data = JsonUtils.parseData(result);
                                         try {
                                             JSONObject jsonObject=new JSONObject(data);
                                             String assetName = jsonObject.optString("asset_name");
                                             tvPotName.setText(assetName);
                                         } catch (JSONException e) {
                                             e.printStackTrace();
                                         }
                                     }

                                 }
                             }

                             @Override
                             public void onFailure(Call<String> call, Throwable t) {
                                 showToast("请检查网络");
                             }
                         }

                );
    }


    /**
     * Appends the new photo after the add cell. When the count reaches maxNum, the cell at index 0
     * is removed so that no add tile is shown at 4/4. The dialog is dismissed even when file is
     * null.
     */
    @Override
    public void getPhotoData(File file) {
        if (file!=null){
            imgList.add(file.getPath());
            picAdapter.setPicCount(picAdapter.getPicCount()+1);
            tvPicCount.setText("设备故障拍照("+picAdapter.getPicCount()+"/"+maxNum+")");
            if (picAdapter.getPicCount()==picAdapter.getMaxNum()){
                // Example: with three photos the list is ["", a, b, c]; adding d gives five items
                // and a count of 4, equal to maxNum, so index 0 is removed and [a, b, c, d]
                // remains.
                picAdapter.getData().remove(0);
            }
            picAdapter.notifyDataSetChanged();
        }

        progressDialog.dismiss();

    }

    /**
     * 扫码获取资产编号
     */
    private void scanAssetCode(){
        // When the camera is usable, the scanner starts with extra from=3 and its asset_id comes
        // back under REQUEST_ASSET_ID; otherwise permission is handled first.
        if(CommonUtil.isCameraCanUse()){
            Intent intent = new Intent(this, ScanQrCodeActivity.class);
            intent.putExtra("from",3);
            startActivityForResult(intent,REQUEST_ASSET_ID);
        }else{
            postPermissions();
        }
    }

    /**
     * 请求权限
     */
    private void postPermissions(){
        // Exceptions from the check or the launch are only logged.
        try {
            // The compat calls also work below API 23, where the activity's own ones are missing.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},202);
            } else {
                // This launch, like the one after a granted 202 request, carries no "from" extra.
                startActivityForResult(new Intent(this, ScanQrCodeActivity.class),REQUEST_ASSET_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 is checkPermission's camera and storage request, both of which must be granted; 202
        // is postPermissions' camera request for the scanner.
        if(requestCode == 202){
            // The length checks guard against empty result arrays, which Android returns when a
            // request is interrupted. Other request codes reach only the super call.
            if(grantResults.length>0&&grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Intent intent = new Intent(this, ScanQrCodeActivity.class);
                startActivityForResult(intent,REQUEST_ASSET_ID);
            }else{
                showToast("请手动开启权限");
            }
        }else if(requestCode == 200){
            if(grantResults.length>1&&grantResults[0] == PackageManager.PERMISSION_GRANTED
                    &&grantResults[1] == PackageManager.PERMISSION_GRANTED){
                disposeOuterListener.startCamera();
                progressDialog.showDialog();
            }else{
                showToast("请手动开启权限");
            }
        }
    }
}
