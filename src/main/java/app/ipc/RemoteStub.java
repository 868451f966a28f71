/*
 * Local Binder base that registers itself under a descriptor and passes incoming transactions to
 * handleTransaction, which subclasses override to process calls.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub
  extends Binder
  implements IInterface
{
  public RemoteStub(String interfaceDescriptor)
  {
    attachInterface(this, interfaceDescriptor);
  }
  
  @Override
  public final IBinder asBinder()
  {
    return this;
  }
  
  public boolean handleTransaction(int code, Parcel data, Parcel reply)
  {
    return false;
  }
  
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Codes above the user call range are offered to the framework first.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      // Framework codes such as the interface-descriptor query are answered here; unhandled ones
      // still reach handleTransaction without an interface check.
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Throws a SecurityException when the caller's interface token does not match this
      // descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(code, data, reply);
  }
}
