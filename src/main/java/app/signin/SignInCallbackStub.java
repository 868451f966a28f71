package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import e4.E_2;
import e4.F_2;

import app.signin.c_2;

import u4.k_2;

public class SignInCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF go to Binder's own handling first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        u4.e_2 callbacks = (u4.e_2) this;
        switch (code) {
            case 3:
                c_2.a(data, c4.a_2.CREATOR);
                c_2.a(data, u4.b_2.CREATOR);
                c_2.b(data);
                break;
            case 4:
                c_2.a(data, Status.CREATOR);
                c_2.b(data);
                break;
            case 6:
                c_2.a(data, Status.CREATOR);
                c_2.b(data);
                break;
            case 7:
                Status status = (Status) c_2.a(data, Status.CREATOR);
                c_2.a(data, GoogleSignInAccount.CREATOR);
                c_2.b(data);
                break;
            case 8:
                k_2 response = (k_2) c_2.a(data, k_2.CREATOR);
                c_2.b(data);
                F_2 handlerCallbacks = (F_2) callbacks;
                handlerCallbacks.c.post(new E_2(handlerCallbacks, response));
                break;
            case 9:
                c_2.a(data, u4.g_2.CREATOR);
                c_2.b(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
