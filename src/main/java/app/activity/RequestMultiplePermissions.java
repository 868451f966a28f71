package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import n6.A_2;
import n6.j;
import n6.l_2;
import n6.t_2;
import n6.z_2;

import permission.PermissionChecks;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);

        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        if (input.length == 0) {
            return new SynchronousResult<>(t_2.e);
        }

        for (String permission : input) {
            if (PermissionChecks.checkSelf(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        int capacity = z_2.N(input.length);
        Map<String, Boolean> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String permission : input) {
            map.put(permission, Boolean.TRUE);
        }
        return new SynchronousResult<>(map);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Map result = t_2.e;
        if (resultCode != -1 || intent == null) {
            return result;
        }

        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return result;
        }

        ArrayList<Boolean> grantState = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults) {
            grantState.add(Boolean.valueOf(grantResult == 0));
        }
        ArrayList permissionList = j.o0(permissions);
        Iterator permissionIterator = permissionList.iterator();
        Iterator grantIterator = grantState.iterator();
        ArrayList pairs = new ArrayList(Math.min(l_2.T(permissionList, 10), l_2.T(grantState, 10)));

        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), grantIterator.next()));
        }
        return A_2.R(pairs);
    }
}
