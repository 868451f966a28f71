/*
 * Receives sign-in callbacks over Binder. onTransact checks the interface token and hands the data
 * parcel to zac helpers with the creators each transaction code expects. Only for code 8 is the
 * result used: it is passed to this object as a zact. Known codes reply with no exception and
 * return true, and unknown codes return false. The object must be a zae, and a zact when code 8
 * arrives, or the casts throw.
 */
package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zae;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public class SignInCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF go to Binder's own handling first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // A system code that Binder does not handle still reaches the switch and ends at
            // default, returning false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // For call-range codes, the caller's interface token must match
            // getInterfaceDescriptor, or enforceInterface throws SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // This cast runs before the switch, so every transaction, even one with an unknown code,
        // needs this object to be a zae.
        zae callbacks = (zae) this;
        switch (code) {
            case 3:
                zac.zaa(data, ConnectionResult.CREATOR);
                zac.zaa(data, com.google.android.gms.signin.internal.zaa.CREATOR);
                zac.zab(data);
                break;
            case 4:
                zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 6:
                zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 7:
                zac.zaa(data, Status.CREATOR);
                zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);
                break;
            case 8:
                // Code 8 is the only case that uses a value it reads.
                zak response = (zak) zac.zaa(data, zak.CREATOR);
                zac.zab(data);
                zact handlerCallbacks = (zact) callbacks;
                // zact keeps its handler private; its zab(zak) posts the same runnable on it.
                handlerCallbacks.zab(response);
                break;
            case 9:
                zac.zaa(data, zag.CREATOR);
                zac.zab(data);
                break;
            default:
                return false;
        }
        // Writing no exception tells the caller the transaction completed normally.
        reply.writeNoException();
        return true;
    }
}
