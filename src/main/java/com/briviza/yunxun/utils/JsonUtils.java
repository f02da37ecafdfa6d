package com.briviza.yunxun.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Reads the server's answers, {"code":200,"message":"…","data":…}, with Gson.
 */
public class JsonUtils {
    /**
     * One Gson serves every call, since Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    /**
     * The envelope's "code", or -1 when the text has none.
     */
    public static int parseCode(String json) {
        JsonElement code = field(json, "code");
        if (code == null) {
            return -1;
        }
        try {
            // getAsInt throws for a code such as "abc" or an object. That counts as no code. A
            // numeric string like "200" still parses to 200.
            return code.getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The envelope's "message", or "" when the text has none.
     */
    public static String parseMessage(String json) {
        JsonElement message = field(json, "message");
        return message == null ? "" : message.getAsString();
    }

    /**
     * The envelope's "data" as JSON text (a string value is given back as it is), or "" when
     * the text has no data.
     */
    public static String parseData(String json) {
        JsonElement data = field(json, "data");
        if (data == null) {
            return "";
        }
        // Data that is a string is unwrapped, so "data":"abc" gives abc, not the quoted "\"abc\"".
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            return data.getAsString();
        }
        return data.toString();
    }

    /**
     * One object of the given class from its JSON text.
     */
    public static <T> T getInstanceByJson(Class<T> clazz, String json) {
        return gson.fromJson(json, clazz);
    }

    /**
     * A list of the given class from a JSON array; empty for no text.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        // Only blank text gives the empty list. Any other text must be a JSON array, or this
        // throws.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    /** A top-level field of a JSON object text; null when absent, JSON null, or not an object. */
    private static JsonElement field(String json, String name) {
        if (json == null) {
            return null;
        }
        JsonElement root;
        try {
            // Malformed text counts as absent, so the parse helpers fall back to their defaults
            // instead of throwing.
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
        if (!root.isJsonObject()) {
            return null;
        }
        JsonElement value = ((JsonObject) root).get(name);
        // A field written as null is treated the same as a missing one.
        return value == null || value.isJsonNull() ? null : value;
    }
}
