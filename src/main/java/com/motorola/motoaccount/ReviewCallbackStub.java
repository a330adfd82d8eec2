/*
 * Receives Binder calls for a review callback and hands the decoded Bundle to it. onTransact
 * checks the interface token for application codes and accepts only code 2. It reads an optional
 * Bundle and rejects the call if bytes remain unread, then calls b. The instance must be a
 * com.google.android.play.core.review.c, or the cast fails.
 */
package com.motorola.motoaccount;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ReviewCallbackStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder.LAST_CALL_TRANSACTION, and codes above it are system transactions for
        // Binder itself. If super declines such a code, control falls through to the code 2 test
        // and returns false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        com.google.android.play.core.review.c callback = (com.google.android.play.core.review.c) this;
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int marker = ParcelSupport.marker;
        // A leading int of 0 encodes a null Bundle; any other value means a Bundle follows.
        Bundle bundle = (Bundle) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
        int unread = data.dataAvail();
        // Leftover bytes mean the sender wrote more than this method reads. For example, 8 unread
        // bytes throw with size 8 in the message.
        if (unread <= 0) {
            callback.b(bundle);
            return true;
        }
        throw new BadParcelableException(TextHelper.appendInt(unread, "Parcel data not fully consumed, unread size: "));
    }
}
