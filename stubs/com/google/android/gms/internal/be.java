// Stand-in for Play services' code, which no registry serves: turns a binder into a bd.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class be {
    /**
     * Null for a null binder; the local bd when the binder holds one under bd's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static bd a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(bd.class.getName());
        return local instanceof bd ? (bd) local : () -> binder;
    }
}
