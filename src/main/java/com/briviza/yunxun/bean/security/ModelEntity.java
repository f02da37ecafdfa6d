/*
 * Pairs a template's id and name from the server with a choosed flag the app sets itself. The flag
 * starts false unless the JSON has that key. Field names double as the JSON keys.
 */
package com.briviza.yunxun.bean.security;

/**
 * A form template of getTempName, with a local chosen flag.
 */
public class ModelEntity {

    private String model_id;
    private String model_name;
    private boolean choosed;//本地选中状态

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
