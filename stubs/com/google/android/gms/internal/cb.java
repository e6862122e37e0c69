// Stand-in for Play services' code, which no registry serves: turns a binder into a ca.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class cb {
    /**
     * Null for a null binder; the local ca when the binder holds one under ca's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static ca a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ca.class.getName());
        return local instanceof ca ? (ca) local : () -> binder;
    }
}
