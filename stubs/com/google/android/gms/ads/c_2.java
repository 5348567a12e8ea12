// Ads stand-in: the ad request under its short name c_2, built by c_2.a.
package com.google.android.gms.ads;

public class c_2 extends AdRequest {
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
