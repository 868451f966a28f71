package lu.xu.ry.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.LicenseInfo;
import app.stream.model.StreamItem;
import app.stream.model.StreamList;
import cache.StorageHelper;
import cipher.PayloadCipher;
import com.google.gson.Gson;
import favorites.FavoriteUtils;
import java.nio.file.Files;
import java.nio.file.Paths;
import json.JsonParser;
import lu.xu.ry.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ContextUtils;

/** What the screens keep on the device: the licence and code in the preferences, the favourites file. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void licenceAndCodeReadBackEncrypted() {
        Preferences prefs = new Preferences();
        prefs.setLicenseInfo(new Gson().fromJson("{\"code\":\"SECRET-CODE\",\"expiredDate\":4102444800}", LicenseInfo.class));
        prefs.setSessionToken("ABC123");

        Preferences again = new Preferences();
        assertEquals(4102444800L, again.getLicenseInfo().getExpiredDate());
        assertEquals("ABC123", again.getSessionToken());
        String stored = again.sharedPreferences.getAll().toString();
        assertFalse(stored, stored.contains("SECRET-CODE") || stored.contains("ABC123") || stored.contains("expiredDate"));

        again.setLicenseInfo(null);
        assertNull(new Preferences().getLicenseInfo());
    }

    @Test
    public void favouritesToggleAndSurviveInTheirFile() throws Exception {
        StreamList favourites = new StreamList();
        StreamItem news = item("News 24", "http://tv/news");
        assertTrue(FavoriteUtils.toggle(favourites, news));
        assertTrue(FavoriteUtils.toggle(favourites, item("Sport", "http://tv/sport")));
        assertFalse(FavoriteUtils.toggle(favourites, item("News 24", "http://tv/news")));
        assertEquals(1, favourites.items.size());

        String path = new Preferences().getStoragePath();
        new StorageHelper(App.instance).save(favourites, path);
        byte[] file = Files.readAllBytes(Paths.get(path));
        assertFalse(new String(file, "ISO-8859-1").contains("Sport"));
        String json = new PayloadCipher().decrypt(ContextUtils.cipherKey(App.instance), file);
        StreamList read = new JsonParser().fromJson(StreamList.class, json);
        assertEquals("Sport", read.items.get(0).name);
        assertEquals("http://tv/sport", read.items.get(0).getStreamUrl());
    }

    static StreamItem item(String name, String url) {
        StreamItem item = new StreamItem();
        item.name = name;
        item.setStreamUrl(url);
        return item;
    }
}
