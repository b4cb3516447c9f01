/*
 * Holds one shared, mutable static value, `MAX_SHIPS`, set to 6.
 */
package com.ixsazo.starjumper.utils;

public class Ships {
    public static int MAX_SHIPS = 6;
}
