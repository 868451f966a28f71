/*
 * Serialises a favourites list to JSON with Gson, encrypts it with PayloadCipher under the key
 * ContextUtils returns for the context, and writes the bytes to the given path.
 */
package cache;

import android.content.Context;
import android.util.Log;

import app.stream.model.StreamList;

import cipher.PayloadCipher;

import json.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import support.ContextUtils;

/** Keeps a playlist's favourites in an encrypted file (the one MainActivity reads back). */
public final class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    public final void save(StreamList favourites, String path) {
        // FileOutputStream replaces any existing file; an I/O or cipher failure is only logged, so
        // the caller is not told the save failed.
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(new PayloadCipher().encrypt(new JsonParser().toJson(favourites), ContextUtils.cipherKey(context)));
        } catch (IOException | GeneralSecurityException e) {
            Log.e("StorageHelper", "favourites not saved", e);
        }
    }
}
