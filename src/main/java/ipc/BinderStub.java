/*
 * Base for service-side Binder objects: it checks each incoming call and hands it to
 * dispatchTransact, whose boolean becomes the transaction result.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Registers this object so that a same-process queryLocalInterface for the descriptor
        // returns it directly, and sets what getInterfaceDescriptor reports.
        this.attachInterface(this, descriptor);
    }

    @Override public final IBinder asBinder(){
        return this;
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // App call codes must begin with the matching interface token, or enforceInterface throws;
        // higher system codes go to Binder first.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransact(code, data, reply);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply){
        throw null;
    }
}
