/*
 * Defines a Binder interface with three calls: post a notification, cancel one, and cancel all for
 * a package. Stub is the receiving side and turns each incoming transaction code into a call on
 * the implementing object. Stub.Proxy is the sending side: it packs the arguments into a Parcel in
 * the same order Stub reads them and sends them one-way. asInterface picks between a same-process
 * object and a Proxy, and DefaultImpl is a do-nothing fallback.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface INotificationSideChannel extends IInterface {
    // The descriptor is written with '$' where the dots go, and replace turns it back into a
    // dotted name. Both sides must use this same value, because it is written as the interface
    // token and checked on receipt.
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;

    void postNotify(String packageName, int id, String tag, Notification notification) throws RemoteException;

    // Every method does nothing and asBinder returns null, so this object has no connection behind
    // it.
    public static class DefaultImpl implements INotificationSideChannel {
        @Override
        public void cancel(String packageName, int id, String tag) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void cancelAll(String packageName) throws RemoteException {
        }

        @Override
        public void postNotify(String packageName, int id, String tag, Notification notification) throws RemoteException {
        }
    }

    public static abstract class Stub extends Binder implements INotificationSideChannel {
        /**
         * These transaction codes are shared by Stub.onTransact and Proxy. Changing one side
         * without the other routes calls to the wrong method.
         */
        public static final int TRANSACTION_postNotify = 1;
        public static final int TRANSACTION_cancel = 2;
        public static final int TRANSACTION_cancelAll = 3;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object when the caller
            // is in the same process.
            attachInterface(this, INotificationSideChannel.DESCRIPTOR);
        }

        public static INotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null local interface means the binder lives in this process, so calls go
            // straight to the object without parceling. Otherwise a Proxy wraps the remote binder.
            IInterface localInterface = binder.queryLocalInterface(INotificationSideChannel.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof INotificationSideChannel) {
                return (INotificationSideChannel) localInterface;
            }
            return new INotificationSideChannel.Stub.Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = INotificationSideChannel.DESCRIPTOR;
            // A code in the user transaction range must arrive with the matching interface token,
            // or enforceInterface throws a SecurityException.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // INTERFACE_TRANSACTION
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            // Arguments are read in exactly the order Proxy writes them. For example, code 2 reads
            // the package name, then the id, then the tag.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        // Unknown codes fall through to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                    }
                    cancelAll(data.readString());
                } else {
                    cancel(data.readString(), data.readInt(), data.readString());
                }
            } else {
                postNotify(data.readString(), data.readInt(), data.readString(),
                        data.readTypedObject(Notification.CREATOR));
            }
            // No reply data is written; returning true marks the transaction as handled.
            return true;
        }

        public static class Proxy implements INotificationSideChannel {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void cancel(String packageName, int id, String tag) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(packageName);
                    parcel.writeInt(id);
                    parcel.writeString(tag);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no
                    // reply Parcel is needed. Exceptions thrown by the receiver are not reported
                    // back to this caller.
                    remote.transact(2, parcel, null, 1);
                } finally {
                    // The Parcel comes from a pool, so it is recycled in finally even when
                    // transact throws.
                    parcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void cancelAll(String packageName) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(packageName);
                    remote.transact(3, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void postNotify(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(packageName);
                    parcel.writeInt(id);
                    parcel.writeString(tag);
                    // writeTypedObject writes a presence marker before the notification, matching
                    // readTypedObject in onTransact. A null notification therefore arrives as
                    // null.
                    parcel.writeTypedObject(notification, 0);
                    remote.transact(1, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return INotificationSideChannel.DESCRIPTOR;
            }
        }
    }
}
