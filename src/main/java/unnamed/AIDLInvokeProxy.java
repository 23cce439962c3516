/*
 * Client-side Binder proxy. Each call packs its arguments into a pooled Parcel headed by the
 * interface token, passes it to the remote binder under a transaction code, and recycles the
 * parcels in finally. send uses code 1 and waits for a reply parcel. sendWithCallback uses code 2
 * as a one-way call with no reply. When transact returns false and AidlInvokeStub has a default
 * implementation, the call goes to that implementation instead.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class AIDLInvokeProxy implements AidlInvokeService {

    public IBinder remote;

    public AIDLInvokeProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void send(DataBuffer data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            // A 1 or 0 marker goes before the buffer, so a null argument is sent as the 0 alone.
            if ((data != null)) {
                _data.writeInt(1);
                data.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (!remote.transact(1, _data, _reply, 0) && AidlInvokeStub.getDefaultImpl() != null) {
                AidlInvokeStub.getDefaultImpl().send(data);
                return;
            }
            // Rethrows any exception the remote side wrote into the reply; the fallback path
            // returns before this point.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void sendWithCallback(DataBuffer data, AidlInvokeCallback invokeCallback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if ((data != null)) {
                _data.writeInt(1);
                data.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // A null callback is written as a null binder.
            _data.writeStrongBinder((((invokeCallback != null)) ? (invokeCallback.asBinder()) : (null)));
            if (!remote.transact(2, _data, null, IBinder.FLAG_ONEWAY) && AidlInvokeStub.getDefaultImpl() != null) {
                AidlInvokeStub.getDefaultImpl().sendWithCallback(data, invokeCallback);
            }
        } finally {
            _data.recycle();
        }
    }

    public static AidlInvokeService sDefaultImpl;
}
