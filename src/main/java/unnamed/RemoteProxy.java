/*
 * Sends client-side calls through an IBinder. A caller gets a request parcel from
 * newRequestParcel, which writes the interface token first, fills it, then hands it to one of
 * three transact methods. Each of these recycles the request, so it must not be reused. Checked
 * exceptions from transact come out unchecked through sneakyThrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteProxy implements IInterface {
  private final IBinder remote;
  private final String interfaceDescriptor;

  public RemoteProxy(IBinder remote, String interfaceDescriptor) {
    this.remote = remote;
    this.interfaceDescriptor = interfaceDescriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel newRequestParcel() {
    Parcel requestParcel = Parcel.obtain();
    requestParcel.writeInterfaceToken(interfaceDescriptor);
    return requestParcel;
  }

  public final Parcel transactAndReadReply(int what, Parcel request) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(what, request, reply, 0);
        // Rethrows any exception the remote side wrote into the reply, before the caller reads
        // results.
        reply.readException();
      } catch (RuntimeException e) {
        // The reply is recycled only on failure; on success the caller owns it and must recycle
        // it.
        reply.recycle();
        throw e;
      } finally {
        request.recycle();
      }
      return reply;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public final void transactAndRead(int what, Parcel request) {
    try {
      Parcel placeholderReply = Parcel.obtain();
      try {
        remote.transact(what, request, placeholderReply, 0);
        placeholderReply.readException();
      } finally {
        request.recycle();
        placeholderReply.recycle();
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public final void transactOneway(int what, Parcel request) {
    try {
      try {
        // A oneway call passes no reply parcel and does not wait for the remote side.
        remote.transact(what, request, null, IBinder.FLAG_ONEWAY);
      } finally {
        request.recycle();
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
