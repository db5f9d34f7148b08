/*
 * Part of the backend stand-in (see BackendStub): the server's file storage, /storage/file/{id}.
 * The data files name each file; its bytes are made here: a .png is a gradient in the file's
 * colour, a .wav a soft tone of the file's pitch and length.
 */
package ru.talvitix.backendstub

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

object Files {

    fun bytes(file: Obj): Reply {
        val name = file.str("name")!!
        return if (name.endsWith(".wav")) Reply(bytes = wav(file.int("tone") ?: 220, file.int("seconds") ?: 10), type = "audio/wav")
        else Reply(bytes = png(Integer.decode(file.str("color") ?: "#446688")), type = "image/png")
    }

    private fun png(rgb: Int): ByteArray {
        val size = 240
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until size) {
            val f = 1.0 - 0.6 * y / size
            val shade = (((rgb shr 16 and 255) * f).toInt() shl 16) or (((rgb shr 8 and 255) * f).toInt() shl 8) or ((rgb and 255) * f).toInt()
            for (x in 0 until size) image.setRGB(x, y, shade)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** 16-bit mono PCM at 8 kHz with a RIFF/WAVE header. */
    private fun wav(tone: Int, seconds: Int): ByteArray {
        val rate = 8000
        val samples = rate * seconds
        val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        for (i in 0 until samples) {
            val swell = 0.5 + 0.5 * sin(2 * PI * i / (rate * 4))
            buffer.putShort((sin(2 * PI * tone * i / rate) * 6000 * swell).toInt().toShort())
        }
        return buffer.array()
    }
}
