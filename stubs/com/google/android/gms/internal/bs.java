// Stand-in for Play services' code, which no registry serves: turns a binder into a br.
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class bs {
    /**
     * Null for a null binder; the local br when the binder holds one under br's class name;
     * else a wrapper whose asBinder() gives the binder back.
     */
    public static br a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(br.class.getName());
        return local instanceof br ? (br) local : () -> binder;
    }
}
