// Stand-in for Play services' code, which no registry serves: a binder handle to a drawn polyline.
package com.google.android.gms.maps.model.a;

import android.os.IInterface;

public interface a extends IInterface {
}
