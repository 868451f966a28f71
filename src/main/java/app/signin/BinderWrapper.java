/*
 * Pairs a Binder with an interface descriptor string so it can be passed as an IInterface.
 * asBinder returns the wrapped binder as given.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;

public class BinderWrapper implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderWrapper(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
