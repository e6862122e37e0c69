// Stand-in for Play services' code, which no registry serves: turns a binder into an ap.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class ar {
    /**
     * Null for a null binder; the local ap when the binder holds one under ap's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static ap a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ap.class.getName());
        return local instanceof ap ? (ap) local : () -> binder;
    }
}
