// Stand-in for a Play services class under its shrunk name; nothing calls into it, so it is empty.
package com.google.android.gms.internal.e;

public class b {
}
