/*
 * Declares the projection contract served by q and called through r: an ac for a LatLng, a LatLng
 * for an ac, and the VisibleRegion.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface p extends IInterface {
    ac a(LatLng latLng) throws RemoteException;

    LatLng a(ac wrapper) throws RemoteException;

    VisibleRegion a() throws RemoteException;
}
