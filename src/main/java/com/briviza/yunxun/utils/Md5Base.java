package com.briviza.yunxun.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs requests: "sign" is the lowercase hex MD5 of the parameters sorted by key, written
 * key=value and joined with '&'. The server computes the same over the fields it gets.
 */
public class Md5Base {
    private static final Md5Base INSTANCE = new Md5Base();

    private Md5Base() {
    }

    public static Md5Base getInstance() {
        return INSTANCE;
    }

    public String getSign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // TreeMap orders keys by String.compareTo, so {b=2, a=1} signs "a=1&b=2". The caller's map
        // is not reordered. A null key makes the TreeMap throw, and a null value is written as
        // "null".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0..255, so each byte becomes two hex digits,
                // e.g. 10 -> "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
