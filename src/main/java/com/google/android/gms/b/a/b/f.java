/*
 * Adds nothing to com.google.android.gms.common.a.a; all its members are inherited from it.
 */
package com.google.android.gms.b.a.b;

public interface f extends com.google.android.gms.common.a.a {
}
