/*
 * Writes a value as UTF-8 JSON through Gson's JsonWriter and the given TypeAdapter into an
 * in-memory buffer, then wraps the bytes in a body tagged as JSON.
 */
package app.retrofit.gson

import bytes.Buffer
import bytes.BufferOutputStream

import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.TypeAdapter

import converter.Converter

import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

import net.ByteStringBody
import net.MediaType

class GsonRequestBodyConverter<T>(
    @JvmField val gson: Gson,
    @JvmField val adapter: TypeAdapter<T>,
) : Converter<T, Any> {
    override fun convert(value: T): Any {
        val buffer = Buffer()
        val writer = OutputStreamWriter(BufferOutputStream(buffer, 0), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter into the buffer; reading before this could miss
        // buffered characters.
        jsonWriter.close()
        val content = buffer.readByteString(buffer.size)
        return ByteStringBody(MEDIA_TYPE, content)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = d_2.c("application/json; charset=UTF-8")
    }
}
