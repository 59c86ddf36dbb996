/*
 * Moves objects through Android Bundles and Intents as gzip-compressed JSON byte arrays. Writers
 * serialize with the shared Gson from GsonProvider, compress the text and store the bytes under
 * the given key or, when the key is null, under the object's simple class name. Readers check that
 * a non-null entry exists, decompress it and parse it back into a class or a generic Type,
 * returning null on any failure. compress and decompress are the paired codec; both turn errors
 * into a fallback value instead of throwing.
 */
package com.garnolor.android.common.soapcore.helpers;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.garnolor.android.common.util.GsonProvider;
import com.garnolor.android.common.util.Logger;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class JsonBundleHelper {

    /**
     * Log tag used when JSON parsing of a stored entry fails.
     */
    public static final String TAG = "e";

    public static Bundle putObjectInBundle(Bundle target, Object object, String key) {

        // Nothing is stored for a null bundle or object; the bundle is returned unchanged, so
        // chained calls keep working.
        if (target == null || object == null) {
            return target;
        }

        Gson gson = GsonProvider.getGson();
        String json;
        // When GsonProvider returns a Gson instance, serialization is routed through
        // GsonInstrumentation rather than calling toJson directly.
        if ((gson instanceof Gson)) {
            json = GsonInstrumentation.toJson(gson, object);
        } else {
            json = gson.toJson(object);
        }
        byte[] bytes = compress(json);

        // Without a key the entry is named after the simple class name, e.g. an object of class
        // Foo is stored under "Foo"; two objects of the same class then overwrite each other.
        if (key != null) {
            target.putByteArray(key, bytes);
        } else {
            target.putByteArray(object.getClass().getSimpleName(), bytes);
        }

        return target;
    }

    public static <T> T getObjectFromBundle(Bundle source, Class<T> targetClass, String key) {

        if (source == null || targetClass == null) {
            return null;
        }

        String name;
        // The null-key fallback mirrors the writers: reading with key null looks under the target
        // class's simple name, so the read class must have the same simple name as the written
        // one.
        if (key == null) {
            name = targetClass.getSimpleName();
        } else {
            name = key;
        }

        if (hasBundleEntry(source, name)) {
            // A corrupt or non-gzip entry decompresses to "", for which Gson returns null, so the
            // caller sees null instead of an exception.
            String data = decompress(source.getByteArray(name));
            try {
                Gson gson = GsonProvider.getGson();
                if ((gson instanceof Gson)) {
                    return GsonInstrumentation.fromJson(gson, data, targetClass);
                } else {
                    return gson.fromJson(data, targetClass);
                }
            } catch (Exception e) {
                Logger.logErrorThrowable(TAG, "Unable to convert bundle to json", e);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same encoding as putObjectInBundle, but stored as an Intent extra; the receiver reads it
     * back by passing the intent's extras Bundle to getObjectFromBundle with the same key.
     */
    public static Intent putObjectInIntent(Intent target, Object object, String key) {

        if (target == null || object == null) {
            return target;
        }

        Gson GSON = GsonProvider.getGson();
        String json;
        if ((GSON instanceof Gson)) {
            json = GsonInstrumentation.toJson(GSON, object);
        } else {
            json = GSON.toJson(object);
        }
        byte[] bytes = compress(json);

        if (key != null) {
            target.putExtra(key, bytes);
        } else {
            target.putExtra(object.getClass().getSimpleName(), bytes);
        }

        return target;
    }

    public static <T> T getObjectFromBundleByType(Bundle source, Type sourceType, String key) {

        // Unlike getObjectFromBundle there is no class-name fallback, so the exact key used when
        // writing must be passed; generic types such as lists need this variant.
        if (source == null || sourceType == null || !hasBundleEntry(source, key)) {
            return null;
        }

        String data = decompress(source.getByteArray(key));

        try {
            Gson gson = GsonProvider.getGson();
            if ((gson instanceof Gson)) {
                return GsonInstrumentation.fromJson(gson, data, sourceType);
            } else {
                return gson.fromJson(data, sourceType);
            }
        } catch (Exception e) {
            Logger.logErrorThrowable(TAG, "Unable to convert bundle to json", e);
            return null;
        }
    }

    public static boolean hasBundleEntry(Bundle bundle, String key) {
        // An entry counts only if the key exists and its value is non-null, so a key explicitly
        // set to null reads as absent.
        return bundle != null && bundle.containsKey(key) && bundle.get(key) != null;
    }

    public static byte[] compress(String string) {
        // Null or empty text compresses to an empty array, which decompress turns back into "".
        if (string == null || string.length() == 0) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(string.getBytes());
            gzip.close();
            return out.toByteArray();
        } catch (Exception e) {
            try {
                return string.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e2) {
                return new byte[0];
            }
        }
    }

    /**
     * Returns "" for null, empty or unreadable input instead of throwing.
     */
    public static String decompress(byte[] bytes) {
        StringBuilder outStr = new StringBuilder();
        if (bytes == null || bytes.length == 0) {
            return "";
        }

        try {
            GZIPInputStream gis = new GZIPInputStream(
                    new ByteArrayInputStream(bytes));
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(gis, "UTF-8"));

            String line;
            // readLine strips line terminators, so any line breaks in the JSON are dropped when
            // the lines are joined; compact Gson output is unaffected.
            while ((line = bufferedReader.readLine()) != null) {
                outStr.append(line);
            }
            gis.close();
            return outStr.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
