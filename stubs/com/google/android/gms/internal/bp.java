// Stand-in for Play services' code, which no registry serves: turns a binder into a bo.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class bp {
    /**
     * Null for a null binder; the local bo when the binder holds one under bo's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static bo a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(bo.class.getName());
        return local instanceof bo ? (bo) local : () -> binder;
    }
}
