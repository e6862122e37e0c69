/*
 * Binder interface with two callbacks: one takes no argument and the other receives a bi value.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.bi;

public interface g extends IInterface {
	public void a() throws RemoteException;
	public void a(bi data) throws RemoteException;
}
