// Stand-in for the app's HTTP server: JDK HttpServer on 127.0.0.1 (transport, uploads, stored files, share page).
package com.melranor.crm.server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.jalravex.common.utils.aes.AESUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The server the app talks to (HttpUtils reads its base URL from the property `crm.server`).
 * POST /crm/<endpoint> and /sfa/<endpoint> take `{"ref":"app","reg":"<AES hex of {"P":{..},"T":"json"}>"}`
 * and answer `{"status":1|0,"message":..,"results":{..}}`. Records live in [data] (seeded from
 * the classpath resource /seed.json), uploaded and seeded files in [files].
 */
class CrmServer(port: Int = 0) {
    val data: JSONObject = loadSeed()
    val files: MutableMap<String, ByteArray> = ConcurrentHashMap()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    private val api = CrmApi(data) { baseUrl + PHOTOS }
    private var uploads = 0

    init {
        data.getJSONObject("images")?.forEach { (path, color) -> files[path] = png(color.toString().removePrefix("#").toInt(16)) }
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                send(ex, 500, "text/plain", e.toString().toByteArray())
            } finally {
                ex.close()
            }
        }
    }

    fun start() = http.start()

    fun stop() = http.stop(0)

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            ex.requestMethod == "POST" && (path.startsWith("/crm/") || path.startsWith("/sfa/")) ->
                reply(ex) { api.call(path.substring(1, 4), path.substring(5), params(ex)) }
            path == "/$UPLOAD" -> reply(ex) { upload(ex) }
            path.startsWith("/$PHOTOS") -> {
                val f = files[path.removePrefix("/$PHOTOS")]
                if (f == null) send(ex, 404, "text/plain", "Not found".toByteArray()) else send(ex, 200, URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream", f)
            }
            path == "/proxy/share" -> {
                val name = ex.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("name=") }?.substringAfter('=')
                val id = name?.let { runCatching { decrypt(URLDecoder.decode(it, "UTF-8")).trim().toInt() }.getOrNull() }
                val page = id?.let { api.sharePage(it) }
                if (page == null) send(ex, 404, "text/html; charset=utf-8", "<html><body><h1>Order not found</h1></body></html>".toByteArray())
                else send(ex, 200, "text/html; charset=utf-8", page.toByteArray())
            }
            else -> send(ex, 404, "text/plain", "Not found".toByteArray())
        }
    }

    private fun params(ex: HttpExchange): JSONObject {
        val reg = runCatching { JSON.parseObject(String(ex.requestBody.readBytes(), Charsets.UTF_8)).getString("reg") }.getOrNull()
            ?: throw Refused("The request has no reg")
        val plain = runCatching { JSON.parseObject(decrypt(reg)) }.getOrNull() ?: throw Refused("The request cannot be read")
        return plain.getJSONObject("P") ?: JSONObject()
    }

    private fun reply(ex: HttpExchange, work: () -> Any) {
        val out = JSONObject(linkedMapOf<String, Any>("status" to 1, "message" to "", "results" to JSONObject()))
        try {
            when (val r = work()) {
                is Done -> { out["message"] = r.message; out["results"] = r.results }
                else -> out["results"] = r
            }
        } catch (e: Exception) {
            out["status"] = 0; out["message"] = if (e is Refused) e.message else "Bad request: $e"
        }
        send(ex, 200, "application/json; charset=utf-8",
            JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).toByteArray())
    }

    /** multipart/form-data with one file part named avatar: stored under a new relative path. */
    private fun upload(ex: HttpExchange): Done {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Refused("Not a multipart upload")
        val body = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        val part = body.split("--$boundary").firstOrNull { it.contains("name=\"avatar\"") && it.contains("filename=") }
            ?: throw Refused("No file in the upload")
        val head = part.substringBefore("\r\n\r\n")
        val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            .substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val path = "upload/${LocalDate.now()}/${++uploads}_$name"
        files[path] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        return Done("", JSONObject(mapOf<String, Any>("url" to path)))
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        const val PHOTOS = "TinaNurse/PHOTOSPATH/"
        const val UPLOAD = "TinaNurse/AstinaWS.asmx/WSUploadFile"
        private val SECONDS = setOf("orderTime", "payTime", "shippingTime")
        private val RELATIVE = Regex("""\{(-?\d+)\}(.*)""")

        /** Runs the server alone on the port of the property crm.server.port (8080) until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CrmServer(Integer.getInteger("crm.server.port", 8080))
            server.start()
            println("CRM server stand-in listening on ${server.baseUrl}")
            Thread.currentThread().join()
        }

        fun decrypt(hex: String): String {
            val c = Cipher.getInstance(AESUtils.TRANSFORMATION)
            c.init(Cipher.DECRYPT_MODE, SecretKeySpec(AESUtils.KEY.toByteArray(), "AES"), IvParameterSpec(AESUtils.IV.toByteArray()))
            return String(c.doFinal(ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }), Charsets.UTF_8)
        }

        /** seed.json; a string "{n} rest" is a date n days from today ("{-1} 09:30"), in Unix seconds for order times. */
        private fun loadSeed(): JSONObject {
            val text = CrmServer::class.java.getResourceAsStream("/seed.json")!!.use { String(it.readBytes(), Charsets.UTF_8) }
            return JSON.parseObject(text).also { resolve(it, null) }
        }

        private fun resolve(node: Any?, key: String?): Any? = when (node) {
            is JSONObject -> node.apply { keys.toList().forEach { k -> put(k, resolve(get(k), k)) } }
            is JSONArray -> node.apply { indices.forEach { set(it, resolve(get(it), key)) } }
            is String -> RELATIVE.matchEntire(node)?.let { m ->
                val s = LocalDate.now().plusDays(m.groupValues[1].toLong()).toString() + m.groupValues[2]
                if (key in SECONDS) LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .atZone(ZoneId.systemDefault()).toEpochSecond() else s
            } ?: node
            else -> node
        }

        /** A plain 64x64 PNG of one colour with a lighter lower half. */
        private fun png(rgb: Int, size: Int = 64): ByteArray {
            val raw = ByteArrayOutputStream()
            DeflaterOutputStream(raw).use { z ->
                for (y in 0 until size) {
                    z.write(0)
                    val c = if (y < size / 2) rgb else (rgb and 0xFEFEFE shr 1) + 0x7F7F7F
                    repeat(size) { z.write(c shr 16 and 255); z.write(c shr 8 and 255); z.write(c and 255) }
                }
            }
            val out = ByteArrayOutputStream()
            val d = DataOutputStream(out)
            d.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, body: ByteArray) {
                val td = type.toByteArray() + body
                d.writeInt(body.size); d.write(td)
                d.writeInt(CRC32().apply { update(td) }.value.toInt())
            }
            chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
            chunk("IDAT", raw.toByteArray())
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }
    }
}
