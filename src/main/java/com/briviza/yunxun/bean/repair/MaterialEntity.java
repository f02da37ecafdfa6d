package com.briviza.yunxun.bean.repair;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A material used for a repair: name, spec, quantity and unit price. It is an element of
 * RepairDetailBean.RepairspecBeanX.repairspec and of the list sent as "content" when a repair is
 * accepted. The list travels to MaterialListActivity as a Parcelable ArrayList (CheckActivity) or
 * as a Serializable (RepairDetailActivity), so it is both.
 */
public class MaterialEntity implements Parcelable, Serializable {

    private String name;
    /**
     * num is text though it is a quantity; parse it before any arithmetic and expect it may be
     * empty or not a number.
     */
    private String spec;//规格
    private String num;//数量
    private double price;//单价

    public MaterialEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; change both together or
     * values land in the wrong fields.
     */
    protected MaterialEntity(Parcel in) {
        name = in.readString();
        spec = in.readString();
        num = in.readString();
        // price is a primitive double, so a material without a price carries 0.0.
        price = in.readDouble();
    }

    public static final Creator<MaterialEntity> CREATOR = new Creator<MaterialEntity>() {
        @Override
        public MaterialEntity createFromParcel(Parcel in) {
            return new MaterialEntity(in);
        }

        @Override
        public MaterialEntity[] newArray(int size) {
            return new MaterialEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(spec);
        dest.writeString(num);
        dest.writeDouble(price);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
