// Stand-in for Play services' code, which no registry serves: turns a binder into an ax.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class ay {
    /**
     * Null for a null binder; the local ax when the binder holds one under ax's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static ax a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ax.class.getName());
        return local instanceof ax ? (ax) local : () -> binder;
    }
}
