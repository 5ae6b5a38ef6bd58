/*
 * Checked exception type with no fields and only the implicit no-argument constructor.
 */
package com.example.dungeons.util;

public class Base64DecoderException extends Exception {
    private static final long serialVersionUID = 1L;
}
