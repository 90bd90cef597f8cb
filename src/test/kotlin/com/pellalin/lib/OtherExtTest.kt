/*
 * Checks the encrypt and base64 extensions against fixed digests and against the JDK encoder,
 * under Robolectric.
 */
package com.pellalin.lib

import com.pellalin.lib.ext.base64
import com.pellalin.lib.ext.encrypt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The utility library's rules that can break: MD5 as upper-case hex of the UTF-8 bytes, base64 on one line. */
@RunWith(RobolectricTestRunner::class)
class OtherExtTest {
    @Test
    fun encryptAndBase64() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", encrypt("abc"))
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", encrypt(""))
        assertEquals("AED1DFBC31703955E64806B799B67645", encrypt("中"))
        val long = "天天AI英语 ".repeat(10)
        // The text is 150 UTF-8 bytes, so it encodes to 200 characters, past the 76 at which
        // MIME-style encoders wrap; the JDK basic encoder never wraps.
        assertEquals(java.util.Base64.getEncoder().encodeToString(long.toByteArray()), base64(long))
        // A null input must give an empty string, not throw.
        assertEquals("", base64(null))
    }
}
