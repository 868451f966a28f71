/*
 * Holds a remote IBinder as an IInterface; asBinder returns that same object unchanged.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinder
  implements IInterface
{
  public final IBinder binder;
  
  public RemoteBinder(IBinder remote)
  {
    binder = remote;
  }
  
  @Override
  public final IBinder asBinder()
  {
    return binder;
  }
}
