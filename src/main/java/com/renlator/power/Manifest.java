/*
 * Holds the install-packages permission name as a string constant.
 */
package com.renlator.power;

public final class Manifest {
    public static final class permission {
        public static final String INSTALL_PACKAGES="android.permission.INSTALL_PACKAGES";
    }
}
