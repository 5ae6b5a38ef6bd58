/*
 * All output goes to the one stream given to start(). The first addFrame() also writes the screen
 * size, the palette and the looping block, so every later frame is placed at the origin and uses
 * that first size and palette.
 */
package com.example.posterlibs.utils

import android.graphics.Bitmap
import java.io.IOException
import java.io.OutputStream

/**
 * Writes an animated GIF (GIF89a, looping) frame by frame: start(), setDelay(), addFrame() for each
 * frame, finish(). Colours are mapped to a fixed 252-colour palette (6 x 7 x 6 levels of RGB) and
 * the pixels are LZW-compressed.
 */
class AnimatedGifEncoder {
    private var out: OutputStream? = null
    /**
     * Frame delay in hundredths of a second, as GIF stores it: setDelay(250) gives 25, and any
     * value under 10 ms truncates to 0.
     */
    private var delay = 0
    private var firstFrame = true

    fun setDelay(ms: Int) {
        delay = ms / 10
    }

    fun start(os: OutputStream): Boolean {
        out = os
        firstFrame = true
        return try {
            os.write("GIF89a".toByteArray())
            true
        } catch (e: IOException) {
            false
        }
    }

    fun addFrame(im: Bitmap): Boolean {
        val os = out ?: return false
        return try {
            val w = im.width
            val h = im.height
            if (firstFrame) {
                writeShort(os, w)
                writeShort(os, h)
                os.write(0xF7) // global colour table of 256 entries
                os.write(0)
                os.write(0)
                for (i in 0 until 256) {
                    if (i < 252) {
                        // Index i splits into red i/42, green i/6%7 and blue i%6. For example, 251
                        // gives levels 5, 6 and 5, which scale to white (255, 255, 255).
                        os.write((i / 42) * 255 / 5)
                        os.write((i / 6 % 7) * 255 / 6)
                        os.write((i % 6) * 255 / 5)
                    } else {
                        // Entries 252 to 255 are black padding; the quantizer below never produces
                        // an index above 251.
                        os.write(0); os.write(0); os.write(0)
                    }
                }
                // Netscape extension: loop forever
                os.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
                os.write("NETSCAPE2.0".toByteArray())
                os.write(byteArrayOf(3, 1, 0, 0, 0))
                firstFrame = false
            }
            // graphic control extension with the frame delay
            os.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0))
            writeShort(os, delay)
            os.write(0)
            os.write(0)
            // image descriptor
            os.write(0x2C)
            writeShort(os, 0)
            writeShort(os, 0)
            writeShort(os, w)
            writeShort(os, h)
            os.write(0)
            val pixels = IntArray(w * h)
            im.getPixels(pixels, 0, w, 0, 0, w, h)
            val indexed = ByteArray(pixels.size)
            for (i in pixels.indices) {
                val p = pixels[i]
                // Rounds each channel to its nearest level. A pixel of (200, 200, 200) gives
                // levels 4, 5 and 4, and index 4*42 + 5*6 + 4 = 202. Alpha is ignored.
                val r = ((p shr 16 and 0xFF) * 5 + 127) / 255
                val g = ((p shr 8 and 0xFF) * 6 + 127) / 255
                val b = ((p and 0xFF) * 5 + 127) / 255
                indexed[i] = (r * 42 + g * 6 + b).toByte()
            }
            writeLzw(os, indexed)
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Closes the stream given to start() and clears it, so later addFrame() and finish() calls
     * return false until start() is called again.
     */
    fun finish(): Boolean {
        val os = out ?: return false
        return try {
            os.write(0x3B)
            os.flush()
            os.close()
            out = null
            true
        } catch (e: IOException) {
            false
        }
    }

    private fun writeShort(os: OutputStream, value: Int) {
        os.write(value and 0xFF)
        os.write(value shr 8 and 0xFF)
    }

    private fun writeLzw(os: OutputStream, data: ByteArray) {
        val clear = 256
        val end = 257
        // With a minimum code size of 8, codes 0 to 255 are pixel values, 256 clears the table,
        // 257 ends the data, and new strings start at 258.
        os.write(8)
        val block = ByteArray(255)
        var blockLen = 0
        var bits = 0
        var bitCount = 0
        // Packs each code low bit first into the bit buffer, and flushes every full 255-byte run
        // as a sub-block preceded by its length.
        fun emit(code: Int, size: Int) {
            bits = bits or (code shl bitCount)
            bitCount += size
            while (bitCount >= 8) {
                block[blockLen++] = (bits and 0xFF).toByte()
                bits = bits ushr 8
                bitCount -= 8
                if (blockLen == 255) {
                    os.write(255)
                    os.write(block, 0, 255)
                    blockLen = 0
                }
            }
        }
        // Maps a string's code (shifted left 8) plus the next byte to the code of the longer
        // string. Codes stay below 4096, so the keys fit in an Int.
        val table = HashMap<Int, Int>()
        var next = 258
        var size = 9
        emit(clear, size)
        var prefix = -1
        for (d in data) {
            val c = d.toInt() and 0xFF
            if (prefix < 0) {
                prefix = c
                continue
            }
            val key = (prefix shl 8) or c
            val found = table[key]
            if (found != null) {
                prefix = found
                continue
            }
            emit(prefix, size)
            // The code width grows one step when next passes 2^size. Once code 512 is assigned,
            // next is 513 and the width goes from 9 to 10; it stops at 12.
            if (next < 4096) {
                table[key] = next++
                if (next > (1 shl size) && size < 12) size++
            } else {
                // At 4096 codes the table is reset, and a clear code tells the decoder to do the
                // same; the pending pair is not stored.
                emit(clear, size)
                table.clear()
                next = 258
                size = 9
            }
            prefix = c
        }
        // On empty data, prefix is still -1, so only the clear and end codes are written.
        if (prefix >= 0) emit(prefix, size)
        emit(end, size)
        // Pads the last partial byte with zero bits so that it is pushed into the block.
        if (bitCount > 0) emit(0, 8 - bitCount)
        if (blockLen > 0) {
            os.write(blockLen)
            os.write(block, 0, blockLen)
        }
        os.write(0)
    }
}
