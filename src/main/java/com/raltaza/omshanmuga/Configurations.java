/*
 * Holds the server base address, ending in a slash, as a shared constant.
 */
package com.raltaza.omshanmuga;

public class Configurations {

    // Not known here, so this machine.
    public static final String SERVER_URL = "http://localhost/";
}
