// Stand-in for Play services' code, which no registry serves: turns a binder into a bl.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class bm {
    /**
     * Null for a null binder; the local bl when the binder holds one under bl's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static bl a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(bl.class.getName());
        return local instanceof bl ? (bl) local : () -> binder;
    }
}
