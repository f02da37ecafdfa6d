package com.briviza.yunxun.activity.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.repair.MaterialListAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.repair.MaterialEntity;
import com.briviza.yunxun.utils.FormatUtils;

import java.util.ArrayList;

/**
 * The materials of a repair. With is_finish they are only shown; otherwise (CheckActivity) the
 * user adds, changes and removes them in a dialog, and the confirm button sends the list back
 * as "list" with RESULT_OK. Back without confirming sends nothing, so the caller keeps its list.
 */
public class MaterialListActivity extends BaseActivity {

    private MaterialListAdapter mAdapter;
    private ArrayList<MaterialEntity> materials;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_material_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(Bundle savedInstanceState) {
        initTitle("材料清单");
        boolean isFinish = getIntent().getBooleanExtra("is_finish", false);
        // RepairDetailActivity sends a Serializable list, CheckActivity a Parcelable ArrayList (null
        // the first time): both arrive as an ArrayList. Edits go to a copy, and a changed row is
        // replaced rather than changed in place, so the caller's list stays as it was until the
        // user confirms.
        ArrayList<MaterialEntity> list = (ArrayList<MaterialEntity>) getIntent().getSerializableExtra("list");
        materials = list == null ? new ArrayList<MaterialEntity>() : new ArrayList<>(list);

        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MaterialListAdapter(materials);
        mAdapter.setIsFinish(isFinish);
        rvList.setAdapter(mAdapter);

        View tvAdd = findViewById(R.id.tv_add);
        // Returning here leaves rows unclickable and no confirm button, so the list is only shown.
        if (isFinish) {
            tvAdd.setVisibility(View.GONE);
            return;
        }
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMaterialDialog(-1);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showMaterialDialog(position);
            }
        });
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole copy goes back, even when empty or unchanged, and the caller takes it
                // as the new list.
                intent.putParcelableArrayListExtra("list", materials);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * The four fields of one material; position -1 adds a new one, any other changes that row
     * and offers to delete it.
     */
    private void showMaterialDialog(final int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_material, null);
        final EditText etName = v.findViewById(R.id.et_name);
        final EditText etSpec = v.findViewById(R.id.et_spec);
        final EditText etNum = v.findViewById(R.id.et_num);
        final EditText etPrice = v.findViewById(R.id.et_price);
        if (position >= 0) {
            // The old values only prefill the fields. The entity itself is never changed.
            MaterialEntity old = materials.get(position);
            etName.setText(old.getName());
            etSpec.setText(old.getSpec());
            etNum.setText(old.getNum());
            etPrice.setText(FormatUtils.format2f(old.getPrice()));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(position < 0 ? "添加材料" : "修改材料")
                .setView(v)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null);
        if (position >= 0) {
            builder.setNeutralButton("删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes at the position the dialog was opened for.
                    materials.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        final AlertDialog dialog = builder.show();
        // Set after show so that a refused entry keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString().trim();
                String num = etNum.getText().toString().trim();
                // Name and quantity are required after trimming. Spec may be empty.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num)) {
                    showToast("请输入材料名称和数量");
                    return;
                }
                double price;
                try {
                    // An empty price fails parsing, so a price is required too: "12.5" is kept as
                    // 12.5.
                    price = Double.parseDouble(etPrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showToast("请输入正确的单价");
                    return;
                }
                // A new object, so the caller's entity stays as it was until the list is
                // confirmed.
                MaterialEntity entity = new MaterialEntity();
                entity.setName(name);
                entity.setSpec(etSpec.getText().toString().trim());
                entity.setNum(num);
                entity.setPrice(price);
                if (position < 0) {
                    materials.add(entity);
                } else {
                    // The changed material keeps its place in the list.
                    materials.set(position, entity);
                }
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }
}
