// Stand-in for Play services' code, which no registry serves: turns a binder into an ac.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class ad {
    /**
     * Null for a null binder; the local ac when the binder holds one under ac's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static ac a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ac.class.getName());
        return local instanceof ac ? (ac) local : () -> binder;
    }
}
