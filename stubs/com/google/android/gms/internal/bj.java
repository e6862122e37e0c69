// Stand-in for Play services' code, which no registry serves: turns a binder into a bi.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class bj {
    /**
     * Null for a null binder; the local bi when the binder holds one under bi's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static bi a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(bi.class.getName());
        return local instanceof bi ? (bi) local : () -> binder;
    }
}
