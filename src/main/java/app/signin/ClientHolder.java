package app.signin;

import com.google.android.gms.common.Feature;

public final class ClientHolder {
    public static final Feature DEFAULT_CLIENT;
    public static final Feature[] CLIENTS;

    static {
        Feature client = new Feature("", 1L);
        DEFAULT_CLIENT = client;
        CLIENTS = new Feature[]{client};
    }
}
