// Stand-in for Play services' code, which no registry serves: the map's UI settings delegate.
package com.google.android.gms.maps.a;

import android.os.IInterface;

public interface s extends IInterface {
}
