/*
 * Binder interface for a map. It reads the camera position and two float limits, and adds circles,
 * ground overlays, markers, polygons, polylines and tile overlays, returning a handle for each. It
 * also registers listener and source objects and gets or sets an int and several boolean flags.
 * Every method may throw RemoteException because the implementation can run in another process,
 * and e dispatches incoming transaction codes to these methods.
 */
package com.google.android.gms.maps.a;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.ap;
import com.google.android.gms.internal.ax;
import com.google.android.gms.internal.ba;
import com.google.android.gms.internal.bd;
import com.google.android.gms.internal.bl;
import com.google.android.gms.internal.bo;
import com.google.android.gms.internal.br;
import com.google.android.gms.internal.bu;
import com.google.android.gms.internal.ca;
import com.google.android.gms.internal.cv;
import com.google.android.gms.internal.cy;
import com.google.android.gms.internal.db;
import com.google.android.gms.internal.de;
import com.google.android.gms.internal.dh;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

public interface d extends IInterface {
	CameraPosition a() throws RemoteException;
	void a(ac locationSource) throws RemoteException;
	
	/**
	 * Each add method takes the matching options object, which may arrive as null when the
	 * sender's flag is 0, and returns a handle that e sends back as a binder.
	 */
	cv a(CircleOptions options) throws RemoteException;
	cy a(GroundOverlayOptions options) throws RemoteException;
	db a(MarkerOptions options) throws RemoteException;
	de a(PolygonOptions options) throws RemoteException;
	com.google.android.gms.maps.model.a.a a(PolylineOptions options) throws RemoteException;
	dh a(TileOverlayOptions options) throws RemoteException;
	
	void b(ac style) throws RemoteException;
	
	void a(ac locationSource, ap adapter) throws RemoteException;
	void a(ac locationSource, int value, ap adapter) throws RemoteException;
	void a(ax listener) throws RemoteException;
	void a(ba listener) throws RemoteException;
	void a(bd listener) throws RemoteException;
	void a(bl listener) throws RemoteException;
	void a(bo listener) throws RemoteException;
	void a(br listener) throws RemoteException;
	void a(bu listener) throws RemoteException;
	void a(ca listener) throws RemoteException;
	void a(g listener) throws RemoteException;
	
	/**
	 * This method is paired with f(); e routes code 16 here and code 15 to f(), and passes the int
	 * through unchanged.
	 */
	void a(int type) throws RemoteException;
	int f() throws RemoteException;
	
	/**
	 * a(boolean) and g() form a set/get pair on codes 18 and 17, and c(boolean) and h() form
	 * another pair on codes 22 and 19.
	 */
	void a(boolean enabled) throws RemoteException;
	boolean g() throws RemoteException;
	
	void c(boolean enabled) throws RemoteException;
	boolean h() throws RemoteException;
	
	Location j() throws RemoteException;
	
	/**
	 * Unlike the other boolean setters, this one returns a boolean, which e writes back as 1 or 0;
	 * i() reads the flag on code 21.
	 */
	boolean b(boolean enabled) throws RemoteException;
	boolean i() throws RemoteException;
	
	void d() throws RemoteException;
	void e() throws RemoteException;
	
	s k() throws RemoteException;
	p l() throws RemoteException;
	
	/**
	 * b() and c() serve codes 2 and 3, and each result is written back as a single float.
	 */
	float b() throws RemoteException;
	float c() throws RemoteException;
	
	ac m() throws RemoteException;
}
