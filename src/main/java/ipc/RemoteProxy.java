/*
 * Client-side proxy around a remote IBinder; transactRemote sends a prepared parcel and surfaces
 * any exception the remote side wrote.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor){
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override public final IBinder asBinder(){
        return binder;
    }

    /**
     * Takes ownership of _data: both parcels are recycled in finally, so callers must not touch
     * _data afterwards, and the reply body is discarded.
     */
    public final void transactRemote(Parcel _data, int _code) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is filled before
            // readException runs.
            binder.transact(_code, _data, _reply, 0);

            _reply.readException();
        } finally {
            _data.recycle();
            _reply.recycle();
        }
    }
}
