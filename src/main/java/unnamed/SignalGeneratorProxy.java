/*
 * Binder client proxy that requests a signal generator from a remote service. It writes the
 * wrapped object, the params and a fixed int into the request parcel, sends transaction 2, and
 * turns the returned binder into a SignalGenerator, or null when no binder comes back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignalGeneratorProxy extends RemoteProxy implements SignalGeneratorFactory {
	public SignalGeneratorProxy(IBinder iBinder, String str) {
		super(iBinder, str);
	}

	public final SignalGenerator createSignalGenerator(WrappedObject wrappedObject, GeneratorParams params) {
		Parcel parcel = this.newRequestParcel();
		ParcelWriter.writeValue(parcel, wrappedObject);
		ParcelWriter.writeValue(parcel, params);
		parcel.writeInt(262180000);
		Parcel reply = this.transactAndReadReply(2, parcel);
		IBinder strongBinder = reply.readStrongBinder();
		SignalGenerator generator;
		if(strongBinder == null) {
			generator = null;
		} else {
			// A binder from the same process yields its local object directly; a remote one is
			// wrapped in a SignalGeneratorBinderProxy.
			IInterface queryInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
			if(queryInterface instanceof SignalGenerator) {
				generator = (SignalGenerator) queryInterface;
			} else {
				generator = new SignalGeneratorBinderProxy(strongBinder);
			}
		}

		reply.recycle();
		return generator;
	}
}
