package com.briviza.yunxun.bean.notice;

/**
 * An attachment of a notice (msgFileList): its shown name and the address it is downloaded from.
 */
public class EnclosureEntity {

    /**
     * The name shown to the user, which may differ from the last part of file_url.
     */
    private String file_true_name;
    private String file_url;

    public String getFile_true_name() {
        return file_true_name;
    }

    public void setFile_true_name(String file_true_name) {
        this.file_true_name = file_true_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}
