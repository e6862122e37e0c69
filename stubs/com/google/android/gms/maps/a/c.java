// Stand-in for Play services' code, which no registry serves: the proxy b.a gives for a remote a.
package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.ad;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Writes each call's arguments in the order b's onTransact reads them, and gives back the handle
 * the reply holds.
 */
class c implements a {
    private IBinder a;

    c(IBinder iBinder) {
        this.a = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    private static Parcel data() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        return data;
    }

    /** A presence flag (0 for null), then the value. */
    private static Parcel write(Parcel data, Parcelable value) {
        data.writeInt(value != null ? 1 : 0);
        if (value != null) {
            value.writeToParcel(data, 0);
        }
        return data;
    }

    private ac call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
            return ad.a(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ac a() throws RemoteException {
        return call(1, data());
    }

    @Override
    public ac b() throws RemoteException {
        return call(2, data());
    }

    @Override
    public ac a(float xPixel, float yPixel) throws RemoteException {
        Parcel data = data();
        data.writeFloat(xPixel);
        data.writeFloat(yPixel);
        return call(3, data);
    }

    @Override
    public ac a(float zoom) throws RemoteException {
        Parcel data = data();
        data.writeFloat(zoom);
        return call(4, data);
    }

    @Override
    public ac b(float amount) throws RemoteException {
        Parcel data = data();
        data.writeFloat(amount);
        return call(5, data);
    }

    @Override
    public ac a(float zoom, int focusX, int focusY) throws RemoteException {
        Parcel data = data();
        data.writeFloat(zoom);
        data.writeInt(focusX);
        data.writeInt(focusY);
        return call(6, data);
    }

    @Override
    public ac a(CameraPosition cameraPosition) throws RemoteException {
        return call(7, write(data(), cameraPosition));
    }

    @Override
    public ac a(LatLng latlng) throws RemoteException {
        return call(8, write(data(), latlng));
    }

    @Override
    public ac a(LatLng latlng, float zoom) throws RemoteException {
        Parcel data = write(data(), latlng);
        data.writeFloat(zoom);
        return call(9, data);
    }

    @Override
    public ac a(LatLngBounds bounds, int padding) throws RemoteException {
        Parcel data = write(data(), bounds);
        data.writeInt(padding);
        return call(10, data);
    }

    @Override
    public ac a(LatLngBounds bounds, int width, int height, int padding) throws RemoteException {
        Parcel data = write(data(), bounds);
        data.writeInt(width);
        data.writeInt(height);
        data.writeInt(padding);
        return call(11, data);
    }
}
