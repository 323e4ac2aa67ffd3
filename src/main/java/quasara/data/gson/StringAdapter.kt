/*
 * Gson adapter that reads JSON null, or a null reader, as an empty string and writes strings
 * unchanged.
 */
package quasara.data.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * 将 null 转换为空字符串
 */
class StringAdapter : TypeAdapter<String?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: String?) {
        out?.value(value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): String {
        // nextNull consumes the null token before returning, so the next read does not fail.
        return if (reader?.peek() === JsonToken.NULL) {
            reader.nextNull()

            ""
        } else reader?.nextString() ?: ""
    }
}
