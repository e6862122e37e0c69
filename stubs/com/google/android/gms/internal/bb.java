// Stand-in for Play services' code, which no registry serves: turns a binder into a ba.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class bb {
    /**
     * Null for a null binder; the local ba when the binder holds one under ba's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static ba a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ba.class.getName());
        return local instanceof ba ? (ba) local : () -> binder;
    }
}
