package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.task.TaskDetailNewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid whose first item is the add-photo button while fewer than maxNum pictures have been
 * taken.
 */
public class AddPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * picCount must be kept in step with mData by the caller; getPicData relies on it to skip the
     * add-photo slot, which is there only below maxNum.
     */
    private int picCount = 0;
    private String fileId;

    private int maxNum;

    public int getMaxNum() {
        return maxNum;
    }
    private TaskDetailNewEntity.TaskContentTempBean.ContentBean content;

    public AddPicAdapter(@Nullable List<String> data, int maxNum) {
        super(R.layout.item_pic, data);
        this.maxNum = maxNum;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // Position 0 shows the camera icon only below maxNum; at the limit it loads its item as a
        // photo.
        if (helper.getPosition() == 0 && picCount < maxNum) {
            imageView.setImageResource(R.mipmap.ic_photo);
        } else {
            Glide.with(mContext).load(item).into(imageView);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public TaskDetailNewEntity.TaskContentTempBean.ContentBean getContent() {
        return content;
    }

    public void setContent(TaskDetailNewEntity.TaskContentTempBean.ContentBean content) {
        this.content = content;
    }

    public List<String> getPicData() {
        if (getPicCount() > 0) {
            // Returns a view of the list without the add-photo slot, not a copy; later changes to
            // mData show through it.
            return mData.subList(getPicCount() < maxNum ? 1 : 0, mData.size());
        }
        return new ArrayList<>();
    }
}
