/*
 * Receiving-side Binder stub for interface a. Each incoming transaction carries a numeric code;
 * onTransact checks the interface descriptor, reads the arguments from the parcel in a fixed
 * order, and calls the matching abstract method that a subclass supplies. It then writes a
 * no-exception header followed by the binder of the returned handle. The static a(IBinder) goes
 * the other way and turns a raw binder into an a.
 */
package com.google.android.gms.maps.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract class b extends Binder implements a {
  /**
   * Returns null for a null binder. It returns the same-process object when that object implements
   * a, and otherwise a new c built around the binder.
   */
  public static a a(IBinder binder) {
    if (binder == null) {
      return null;
    }

    // queryLocalInterface only yields an object when one was attached to this binder in the same
    // process, so a binder from another process falls through to the c below.
    IInterface iface = binder .queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    if (iface != null && iface instanceof a) {
      return (a) iface;
    }
    return new c(binder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Every case except 11 returns from inside the switch, so only code 11 reaches the code after
    // it.
    OUTER: switch (code) {
      default:
        return super.onTransact(code, data, reply, flags);

      // The descriptor query is answered with the interface name and skips enforceInterface.
      case 1598968902:
        reply.writeString("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        return true;

      case 1:
        // enforceInterface reads the token the caller wrote first and throws if it differs from
        // this descriptor, so a parcel meant for another interface is rejected before any argument
        // is read.
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        ac result = a();
        // The no-exception header must come before the result because the reading side expects
        // that layout. A null handle is written as a null binder, so the caller gets null back
        // rather than an error.
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 4:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        result = a(data.readFloat());
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 2:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        result = b();
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 3:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        // Java evaluates arguments left to right, so the first float read becomes xPixel and the
        // second becomes yPixel; the sender must write them in that order.
        result = a(data.readFloat(), data.readFloat());
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 6:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        result = a(data.readFloat(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 5:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        result = b(data.readFloat());
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 7:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        // An int flag comes before each parcelable argument. A flag of 0 passes null and reads
        // nothing more, while any other value lets CameraPosition.a.a parse the object from the
        // bytes that follow.
        result = a(data .readInt() == 0 ? null
            : CameraPosition.a.a(data));
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 8:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        result = a(data.readInt() == 0 ? null
            : LatLng.a.a(data));
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 9:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        // Wire order is the null flag, then the LatLng body if the flag is nonzero, then the zoom
        // float. With a flag of 0, the next value read is already the float.
        result = a(data.readInt() == 0 ? null
            : LatLng.a.a(data), data.readFloat());
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      case 10:
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        result = a(data.readInt() == 0 ? null
            : LatLngBounds.a.a(data), data.readInt());
        reply.writeNoException();
        reply.writeStrongBinder(result == null ? null : result.asBinder());
        return true;

      // Code 11 has no statements of its own, so it leaves the switch and runs the four-argument
      // bounds call below.
      case 11:
    }

    data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    // Reads the null flag and the bounds, then width, height and padding as three ints in that
    // order.
    ac result1 = a(data .readInt() == 0 ? null
        : LatLngBounds.a.a(data), data.readInt(), data
        .readInt(), data.readInt());
    reply.writeNoException();
    reply.writeStrongBinder(result1 == null ? null : result1.asBinder());
    return true;
  }
}
