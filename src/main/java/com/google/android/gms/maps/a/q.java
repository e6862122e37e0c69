/*
 * Serves the receiving side of the IProjectionDelegate binder interface, turning each transaction
 * code into a call on the abstract p methods and writing the result back. r is the matching
 * client, writing the same codes and parcel layouts. The static a(IBinder) returns an in-process p
 * when the binder's local interface is one, and otherwise wraps the binder in r.
 */
package com.google.android.gms.maps.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.ad;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public abstract class q extends Binder implements p {
    public static p a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
        return (iInterface == null || !(iInterface instanceof p)) ? new r(binder) : (p) iInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                // Code 1 rebuilds an ac handle from the incoming binder with ad.a and asks for its
                // LatLng.
                LatLng position = a(ad.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                // A nullable result is written as a presence int: 1 followed by the parcelable, or
                // just 0. r reads that int before unpacking, so the two must stay in step.
                if (position != null) {
                    parcel2.writeInt(1);
                    position.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 2:
                LatLng latLng;
                parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                // Mirrors r's request layout: a nonzero flag means a LatLng follows, and 0 makes
                // a(LatLng) receive null.
                if (parcel.readInt() != 0) {
                    latLng = LatLng.a.a(parcel);
                } else {
                    latLng = null;
                }
                ac wrapper = a(latLng);
                parcel2.writeNoException();
                // A null ac result is sent back as a null binder.
                parcel2.writeStrongBinder(wrapper != null ? wrapper.asBinder() : null);
                return true;
            case 3:
                parcel.enforceInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                VisibleRegion visibleRegion = a();
                parcel2.writeNoException();
                if (visibleRegion != null) {
                    parcel2.writeInt(1);
                    visibleRegion.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
                return true;
            case 1598968902:
                parcel2.writeString("com.google.android.gms.maps.internal.IProjectionDelegate");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
