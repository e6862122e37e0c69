/*
 * Serves the receiving side of the ILocationSourceDelegate binder interface. onTransact unpacks
 * each incoming call and forwards it to the abstract g methods a(bj-wrapped binder) and a(). The
 * static a(IBinder) turns a received binder into a g.
 */
package com.google.android.gms.maps.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.bj;

public abstract class h extends Binder implements g {
    public static g a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ILocationSourceDelegate");
        // A same-process binder whose local interface already implements g is returned as is. Any
        // other binder is wrapped in a new i proxy.
        return (iInterface == null || !(iInterface instanceof g)) ? new i(binder) : (g) iInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                // enforceInterface checks the descriptor token before any argument is read from
                // the parcel.
                parcel.enforceInterface("com.google.android.gms.maps.internal.ILocationSourceDelegate");
                a(bj.a(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 2:
                parcel.enforceInterface("com.google.android.gms.maps.internal.ILocationSourceDelegate");
                a();
                parcel2.writeNoException();
                return true;
            // Answers a descriptor query with the descriptor string alone, with no exception
            // header before it.
            case 1598968902:
                parcel2.writeString("com.google.android.gms.maps.internal.ILocationSourceDelegate");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
