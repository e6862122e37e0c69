// Stand-in for Play services' code, which no registry serves: turns a binder into a bu.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class bv {
    /**
     * Null for a null binder; the local bu when the binder holds one under bu's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static bu a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(bu.class.getName());
        return local instanceof bu ? (bu) local : () -> binder;
    }
}
