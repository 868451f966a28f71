package app.signin;

public final class ClientHolder {
    public static final c4.c_2 DEFAULT_CLIENT;
    public static final c4.c_2[] CLIENTS;

    static {
        c4.c_2 client = new c4.c_2();
        DEFAULT_CLIENT = client;
        CLIENTS = new c4.c_2[]{client};
    }
}
