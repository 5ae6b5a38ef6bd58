/*
 * Four public int constants with the values 0, 3, 4 and 5.
 */
package com.calldorado.android;

public class BR {
    public static final int ZERO = 0;

    public static final int THREE = 3;

    public static final int FOUR = 4;

    public static final int FIVE = 5;
}
