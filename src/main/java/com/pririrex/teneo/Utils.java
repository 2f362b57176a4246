package com.pririrex.teneo;

import com.pririrex.teneo.config.Base64Coder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the requests and models: form encoding, typed JSON reads and PEM armour.
 */
public class Utils {

    /**
     * The PEM body is wrapped at 64 characters per line.
     */
    private static final int PEM_LINE_LENGTH = 64;

    /**
     * URL-encodes the params as {@code k1=v1&k2=v2} (UTF-8).
     */
    public static String paramString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // An empty map gives an empty string.
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    /**
     * Reads a property as the given type; returns null when it is absent, JSON null or of another
     * type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T extractPropFrom(JSONObject jo, String name, Class<T> type) {
        if (jo == null || !jo.has(name) || jo.isNull(name)) {
            return null;
        }
        Object value = jo.opt(name);
        if (type == String.class) {
            // The check is strict: the number 5 read as a String gives null, not "5".
            return value instanceof String ? (T) value : null;
        }
        if (type == Integer.class || type == int.class) {
            // Any number is narrowed, so 3.9 reads as 3, and a long outside int range wraps
            // around.
            return value instanceof Number ? (T) Integer.valueOf(((Number) value).intValue()) : null;
        }
        if (type == Long.class || type == long.class) {
            return value instanceof Number ? (T) Long.valueOf(((Number) value).longValue()) : null;
        }
        if (type == Boolean.class || type == boolean.class) {
            return value instanceof Boolean ? (T) value : null;
        }
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * Base64-encodes the DER bytes in lines of 64 characters between the header and footer lines.
     */
    public static String toPem(Base64Coder coder, byte[] der, String header, String footer) {
        String encoded = coder.encode(der);
        StringBuilder builder = new StringBuilder(header).append('\n');
        // For example, 100 characters give lines of 64 and 36. An empty encoding gives only the
        // header and footer lines.
        for (int i = 0; i < encoded.length(); i += PEM_LINE_LENGTH) {
            builder.append(encoded, i, Math.min(encoded.length(), i + PEM_LINE_LENGTH)).append('\n');
        }
        return builder.append(footer).toString();
    }

    /**
     * Drops the armour lines and whitespace of a PEM text and decodes the rest; plain Base64 text is
     * decoded as is.
     */
    public static byte[] toDer(Base64Coder coder, String pem) {
        // Removes BEGIN and END lines of any label, then all whitespace including line breaks.
        String body = pem.replaceAll("-----(BEGIN|END)[^-]*-----", "").replaceAll("\\s", "");
        return coder.decode(body);
    }

    /**
     * Converts the object recursively: nested objects become maps, arrays lists, JSON null null.
     */
    public static Map<String, Object> toMap(JSONObject jo) throws JSONException {
        // HashMap does not keep the JSON key order.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = jo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(jo.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL is a sentinel object, compared by identity here and turned into Java
        // null.
        return value == JSONObject.NULL ? null : value;
    }
}
