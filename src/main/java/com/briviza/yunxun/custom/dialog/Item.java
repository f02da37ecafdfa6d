package com.briviza.yunxun.custom.dialog;

/**
 * An entry of a list dialog, handed to OnItemClickListener.click when the user picks it.
 */
public class Item {
}
