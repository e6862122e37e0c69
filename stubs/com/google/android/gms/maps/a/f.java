// Stand-in for Play services' code, which no registry serves: the proxy e.a gives for a remote d.
package com.google.android.gms.maps.a;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.ad;
import com.google.android.gms.internal.ap;
import com.google.android.gms.internal.ax;
import com.google.android.gms.internal.ba;
import com.google.android.gms.internal.bd;
import com.google.android.gms.internal.bl;
import com.google.android.gms.internal.bo;
import com.google.android.gms.internal.br;
import com.google.android.gms.internal.bu;
import com.google.android.gms.internal.ca;
import com.google.android.gms.internal.cv;
import com.google.android.gms.internal.cy;
import com.google.android.gms.internal.db;
import com.google.android.gms.internal.de;
import com.google.android.gms.internal.dh;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.function.Function;

/**
 * Writes each call's arguments with the code and in the order e's onTransact reads them, and reads
 * the reply as e writes it. A replied binder comes back as the declared type, whose asBinder()
 * gives the binder.
 */
class f implements d {
    private IBinder a;

    f(IBinder iBinder) {
        this.a = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    private static Parcel data() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IGoogleMapDelegate");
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

    private static Parcel write(Parcel data, IInterface value) {
        data.writeStrongBinder(value != null ? value.asBinder() : null);
        return data;
    }

    private static Parcel write(Parcel data, boolean value) {
        data.writeInt(value ? 1 : 0);
        return data;
    }

    /** Sends data under code; read (null for none) takes the result from the reply. */
    private <T> T call(int code, Parcel data, Function<Parcel, T> read) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
            return read != null ? read.apply(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static boolean readBoolean(Parcel reply) {
        return reply.readInt() != 0;
    }

    @Override
    public CameraPosition a() throws RemoteException {
        return call(1, data(), reply -> reply.readInt() != 0 ? CameraPosition.a.a(reply) : null);
    }

    @Override
    public float b() throws RemoteException {
        return call(2, data(), Parcel::readFloat);
    }

    @Override
    public float c() throws RemoteException {
        return call(3, data(), Parcel::readFloat);
    }

    @Override
    public void a(ac locationSource) throws RemoteException {
        call(4, write(data(), locationSource), null);
    }

    @Override
    public void b(ac style) throws RemoteException {
        call(5, write(data(), style), null);
    }

    @Override
    public void a(ac locationSource, ap adapter) throws RemoteException {
        call(6, write(write(data(), locationSource), adapter), null);
    }

    @Override
    public void a(ac locationSource, int value, ap adapter) throws RemoteException {
        Parcel data = write(data(), locationSource);
        data.writeInt(value);
        call(7, write(data, adapter), null);
    }

    @Override
    public void d() throws RemoteException {
        call(8, data(), null);
    }

    @Override
    public com.google.android.gms.maps.model.a.a a(PolylineOptions options) throws RemoteException {
        IBinder binder = call(9, write(data(), options), Parcel::readStrongBinder);
        // This stub wraps any replied binder in a plain lambda, and the add methods below and k do
        // the same. Play services' proxy passes the binder through the delegate's asInterface
        // instead, which gives back the local object when the binder holds one.
        return binder != null ? () -> binder : null;
    }

    @Override
    public de a(PolygonOptions options) throws RemoteException {
        IBinder binder = call(10, write(data(), options), Parcel::readStrongBinder);
        return binder != null ? () -> binder : null;
    }

    @Override
    public db a(MarkerOptions options) throws RemoteException {
        IBinder binder = call(11, write(data(), options), Parcel::readStrongBinder);
        return binder != null ? () -> binder : null;
    }

    @Override
    public cy a(GroundOverlayOptions options) throws RemoteException {
        IBinder binder = call(12, write(data(), options), Parcel::readStrongBinder);
        return binder != null ? () -> binder : null;
    }

    @Override
    public dh a(TileOverlayOptions options) throws RemoteException {
        IBinder binder = call(13, write(data(), options), Parcel::readStrongBinder);
        return binder != null ? () -> binder : null;
    }

    @Override
    public void e() throws RemoteException {
        call(14, data(), null);
    }

    @Override
    public int f() throws RemoteException {
        return call(15, data(), Parcel::readInt);
    }

    @Override
    public void a(int type) throws RemoteException {
        Parcel data = data();
        data.writeInt(type);
        call(16, data, null);
    }

    @Override
    public boolean g() throws RemoteException {
        return call(17, data(), f::readBoolean);
    }

    @Override
    public void a(boolean enabled) throws RemoteException {
        call(18, write(data(), enabled), null);
    }

    @Override
    public boolean h() throws RemoteException {
        return call(19, data(), f::readBoolean);
    }

    @Override
    public boolean b(boolean enabled) throws RemoteException {
        return call(20, write(data(), enabled), f::readBoolean);
    }

    @Override
    public boolean i() throws RemoteException {
        return call(21, data(), f::readBoolean);
    }

    @Override
    public void c(boolean enabled) throws RemoteException {
        call(22, write(data(), enabled), null);
    }

    @Override
    public Location j() throws RemoteException {
        return call(23, data(),
                reply -> reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null);
    }

    @Override
    public void a(g listener) throws RemoteException {
        call(24, write(data(), listener), null);
    }

    @Override
    public s k() throws RemoteException {
        IBinder binder = call(25, data(), Parcel::readStrongBinder);
        return binder != null ? () -> binder : null;
    }

    @Override
    public p l() throws RemoteException {
        return q.a(call(26, data(), Parcel::readStrongBinder));
    }

    @Override
    public void a(ba listener) throws RemoteException {
        call(27, write(data(), listener), null);
    }

    @Override
    public void a(bl listener) throws RemoteException {
        call(28, write(data(), listener), null);
    }

    @Override
    public void a(bo listener) throws RemoteException {
        call(29, write(data(), listener), null);
    }

    @Override
    public void a(br listener) throws RemoteException {
        call(30, write(data(), listener), null);
    }

    @Override
    public void a(bu listener) throws RemoteException {
        call(31, write(data(), listener), null);
    }

    @Override
    public void a(bd listener) throws RemoteException {
        call(32, write(data(), listener), null);
    }

    @Override
    public void a(ax listener) throws RemoteException {
        call(33, write(data(), listener), null);
    }

    @Override
    public ac m() throws RemoteException {
        return ad.a(call(34, data(), Parcel::readStrongBinder));
    }

    @Override
    public cv a(CircleOptions options) throws RemoteException {
        IBinder binder = call(35, write(data(), options), Parcel::readStrongBinder);
        return binder != null ? () -> binder : null;
    }

    @Override
    public void a(ca listener) throws RemoteException {
        call(36, write(data(), listener), null);
    }
}
