/*
 * Binder interface whose eleven methods each return an ac handle built from a position, zoom,
 * bounds, padding or pixel values. b implements the receiving side, and every call may throw
 * RemoteException because the work can run in another process.
 */
package com.google.android.gms.maps.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ac;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface a extends IInterface {
  ac a(LatLng latlng, float zoom) throws RemoteException;
  ac a(CameraPosition cameraPosition) throws RemoteException;
  ac b() throws RemoteException;
  ac a(LatLngBounds bounds, int padding) throws RemoteException;
  ac a() throws RemoteException;
  ac a(float zoom, int focusX, int focusY) throws RemoteException;
  ac a(float zoom) throws RemoteException;
  ac b(float amount) throws RemoteException;
  ac a(LatLng latlng) throws RemoteException;
  /**
   * b serves this overload on code 11 and reads width, height and padding after the bounds.
   */
  ac a(LatLngBounds bounds, int width, int height, int padding) throws RemoteException;
  ac a(float xPixel, float yPixel) throws RemoteException;
}
