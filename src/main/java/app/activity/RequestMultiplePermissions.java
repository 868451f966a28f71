/*
 * Implements an activity-result contract that asks for several runtime permissions at once and
 * reports a map from each permission name to whether it was granted. createIntent packs the
 * requested names into a request intent. getSynchronousResult lets the caller skip launching when
 * every permission is already held. parseResult turns the returned names and grant codes into the
 * map.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The names travel as a string-array extra under the same key that parseResult reads back
        // from the result intent.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);

        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // With nothing to request, an empty map is returned at once, so no request is launched.
        if (input.length == 0) {
            return new SynchronousResult<>(MapsKt.emptyMap());
        }

        // One permission not yet granted makes the method return null, meaning there is no
        // synchronous answer and the request must be launched.
        for (String permission : input) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        int capacity = MapsKt.mapCapacity(input.length);
        // The capacity comes from mapCapacity and is raised to at least 16. Insertion order
        // follows the input, and a repeated name just rewrites its true entry.
        Map<String, Boolean> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String permission : input) {
            map.put(permission, Boolean.TRUE);
        }
        return new SynchronousResult<>(map);
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map result = MapsKt.emptyMap();
        // A result code other than RESULT_OK, or a null intent, yields an empty map rather than an
        // error.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return result;
        }

        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return result;
        }

        ArrayList<Boolean> grantState = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults) {
            grantState.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        // Null names are dropped before pairing, so names and flags are matched by position after
        // filtering. For example, names [A, null, B] with codes [0, -1, 0] become [A, B] and
        // [true, false, true], giving A=true and B=false.
        List permissionList = ArraysKt.filterNotNull(permissions);
        Iterator permissionIterator = permissionList.iterator();
        Iterator grantIterator = grantState.iterator();
        ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionList, 10), CollectionsKt.collectionSizeOrDefault(grantState, 10)));

        // Pairing stops at the shorter list, so surplus names or grant flags are ignored.
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), grantIterator.next()));
        }
        // If a name repeats, toMap keeps its last pair.
        return MapsKt.toMap(pairs);
    }
}
