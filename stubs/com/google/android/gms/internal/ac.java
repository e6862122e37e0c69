// Stand-in for Play services' code, which no registry serves: a binder-backed maps handle.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface ac extends IInterface {
}
