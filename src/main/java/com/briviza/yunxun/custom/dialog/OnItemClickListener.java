/*
 * Callback that receives the Item the user clicked, through click.
 */
package com.briviza.yunxun.custom.dialog;

public interface OnItemClickListener {
    void click(Item item);
}
