/*
 * Declares a remote-callable interface of eight methods, each able to throw RemoteException: two
 * take a Bundle, one returns d and one returns ac.
 */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;

public interface m extends IInterface {
    d a() throws RemoteException;

    void a(Bundle bundle) throws RemoteException;

    void b() throws RemoteException;

    void b(Bundle bundle) throws RemoteException;

    void c() throws RemoteException;

    void d() throws RemoteException;

    void e() throws RemoteException;

    ac f() throws RemoteException;
}
