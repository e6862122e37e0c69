/*
 * Receiving-side Binder stub for interface d. onTransact checks the descriptor, reads arguments in
 * the order the sender wrote them, and calls the abstract method that a subclass implements. It
 * then writes a no-exception header and the result: a parcelable behind a 0/1 null flag, a handle
 * as its binder, or a boolean as a 1 or 0 int. The static a(IBinder) turns a raw binder into a d.
 */
package com.google.android.gms.maps.a;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.ad;
import com.google.android.gms.internal.ar;
import com.google.android.gms.internal.ay;
import com.google.android.gms.internal.bb;
import com.google.android.gms.internal.be;
import com.google.android.gms.internal.bm;
import com.google.android.gms.internal.bp;
import com.google.android.gms.internal.bs;
import com.google.android.gms.internal.bv;
import com.google.android.gms.internal.cb;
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

public abstract class e extends Binder implements d {
  /**
   * Returns null for a null binder, the same-process object when it implements d, and otherwise a
   * new f wrapping the binder.
   */
  public static d a(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iface = binder .queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
    if (iface != null && iface instanceof d) {
      return (d) iface;
    }
    return new f(binder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
	// This variable is declared before the switch but only code 15 writes it.
	int intResult;
	// Handled cases end with break rather than return, so each one reaches the shared return true
	// at the end, while unknown codes go to the superclass through default.
	OUTER: switch (code) {

	default:
		return super.onTransact(code, data, reply, flags);
	// The descriptor query is answered without enforceInterface.
	case 1598968902:
		reply.writeString("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		return true;

	case 1:
		// enforceInterface throws when the caller's leading token is not this descriptor, so each
		// case rejects a mismatched parcel before reading any argument.
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		CameraPosition cameraPosition = a();
		reply.writeNoException();
		// A null camera position is sent as a lone 0; otherwise a 1 is followed by the object's
		// data, so the reader must check the flag before parsing.
		if (cameraPosition == null) {
			reply.writeInt(0);
			break OUTER;
		}

		reply.writeInt(1);
		// Flag value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a
		// return value.
		cameraPosition.writeToParcel(reply, 1);
		break OUTER;
	case 2:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		float maxZoomLevel = b();
		reply.writeNoException();
		reply.writeFloat(maxZoomLevel);
		break OUTER;
	case 3:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		float minZoomLevel = c();
		reply.writeNoException();
		reply.writeFloat(minZoomLevel);
		break OUTER;
	case 4:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// The strong binder read from data goes through ad.a before reaching a; codes 5, 6 and 7
		// read their binders the same way.
		a(ad.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 5:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		b(ad.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 6:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		a(ad.a(data.readStrongBinder()), ar.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 7:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// The reads must follow the sender's order: first binder, then the int, then the second
		// binder.
		a(ad.a(data.readStrongBinder()), data.readInt(), ar.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 8:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		d();
		reply.writeNoException();
		break OUTER;
	case 9:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// A flag of 0 passes null options to the call, and a nonzero flag means
		// PolylineOptions.a.a reads them from the remaining data. The returned handle goes back as
		// its binder, or as a null binder when it is null; codes 10 to 13 and 35 follow the same
		// pattern.
		com.google.android.gms.maps.model.a.a polyline = a(data.readInt() == 0 ? null : PolylineOptions.a .a(data));

		reply.writeNoException();
		reply.writeStrongBinder(polyline == null ? null : polyline.asBinder());
		break OUTER;
	case 10:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		de polygon = a(data.readInt() == 0 ? null : PolygonOptions.a .a(data));

		reply.writeNoException();
		reply.writeStrongBinder(polygon == null ? null : polygon.asBinder());
		break OUTER;
	case 11:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		db markerDelegate = a(data.readInt() == 0 ? null : MarkerOptions.a
				.a(data));
		reply.writeNoException();
		reply.writeStrongBinder(markerDelegate == null ? null : markerDelegate.asBinder());
		break OUTER;
	case 12:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		cy groundOverlay =   a(data.readInt() == 0 ? null : GroundOverlayOptions.a
				.a(data));
		reply.writeNoException();
		reply.writeStrongBinder(groundOverlay == null ? null : groundOverlay.asBinder());
		break OUTER;
	case 13:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		dh tileOverlayDelegate = 
				a(data.readInt() == 0 ? null : TileOverlayOptions.a.a(data));
		reply.writeNoException();
		reply.writeStrongBinder(tileOverlayDelegate == null ? null : tileOverlayDelegate.asBinder());
		break OUTER;
	case 14:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		e();
		reply.writeNoException();
		break OUTER;
	case 15:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		intResult = f();
		reply.writeNoException();
		reply.writeInt(intResult);
		break OUTER;
	case 16:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		a(data.readInt());
		reply.writeNoException();
		break OUTER;
	case 17:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// result stays in scope for the later cases because the switch body is one block; code 19
		// assigns it before reading it, which Java requires.
		boolean result = g();
		reply.writeNoException();
		reply.writeInt(result ? 1 : 0);
		break OUTER;
	case 18:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// Any nonzero int becomes true, so a sender writing 2 also enables the flag.
		a(data.readInt() == 0 ? false : true);
		reply.writeNoException();
		break OUTER;
	case 19:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		result =  h();
		reply.writeNoException();
		reply.writeInt(result ? 1 : 0);
		break OUTER;
	case 20:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// This setter's own return value goes back as 1 for true or 0 for false.
		boolean booleanResult = b(data.readInt() == 0 ? false : true);
		reply.writeNoException();
		reply.writeInt(booleanResult ? 1 : 0);
		break OUTER;
	case 21:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		booleanResult = i();
		reply.writeNoException();
		reply.writeInt(booleanResult ? 1 : 0);
		break OUTER;
	case 22:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		c(data.readInt() == 0 ? false : true);
		reply.writeNoException();
		break OUTER;
	case 23:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// Location uses the same 0/1 null flag as the camera position in code 1.
		Location location = j();
		reply.writeNoException();
		if (location == null) {
			reply.writeInt(0);
			break OUTER;
		}

		reply.writeInt(1);
		location.writeToParcel(reply, 1);
		break OUTER;
	case 24:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		// Codes 24, 27 to 33 and 36 each read one binder, pass it through a different converter's
		// a, and hand the result to an a overload. None of them writes anything but the
		// no-exception header.
		a(h.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 25:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		// The results of k() and l() cross back as binders, and a null result is sent as a null
		// binder.
		s uisettings = k();
		reply.writeNoException();
		reply.writeStrongBinder(uisettings == null ? null : uisettings.asBinder());
		break OUTER;
	case 26:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		p projection = l();
		reply.writeNoException();
		reply.writeStrongBinder(projection == null ? null : projection.asBinder());
		break OUTER;
	case 27:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(bb.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 28:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(bm.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 29:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(bp.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 30:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(bs.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 31:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(bv.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 32:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(be.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 33:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

		a(ay.a(data.readStrongBinder()));
		reply.writeNoException();
		break OUTER;
	case 34:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		ac wrappedMap = m();
		reply.writeNoException();
		reply.writeStrongBinder(wrappedMap == null ? null : wrappedMap.asBinder());
		break OUTER;
	case 35:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		cv circle =   a(data.readInt() == 0 ? null : CircleOptions.a
				.a(data));
		reply.writeNoException();
		reply.writeStrongBinder(circle == null ? null : circle.asBinder());
		break OUTER;
	case 36:
		data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
		a(cb.a(data.readStrongBinder()));
		reply.writeNoException();
		// A plain break acts the same as break OUTER here because this is the last case.
		break;

	}

	// Every handled code ends here, and returning true tells Binder that the transaction was
	// handled.
	return true;
  }

}
