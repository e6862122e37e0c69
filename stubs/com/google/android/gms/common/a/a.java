// Stand-in for Play services' code, which no registry serves: the marker its wrapper interfaces extend.
package com.google.android.gms.common.a;

public interface a {
}
