/*
 * Stand-in for the app's backend server (the REST API that the Retrofit interfaces under
 * ru.talvitix.android.data.network, data.audioplayer.network, data.audiocommon.network and
 * data.meditation.network call, plus /storage/file/{id}). The real server can't be had here.
 *
 * A plain HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver). It keeps what the app sends
 * (Store) and answers from that; the content the app only reads comes from the data files in
 * stubs/backend-data (Content). The app reaches it through its own `apiEndpoint` preference.
 *
 * Start: BackendStub().start(port) returns the base URL ("http://127.0.0.1:<port>/"); port 0 takes
 * a free port. From a shell: main(arrayOf("8089")). The data folder is the system property
 * `backend.data`, else stubs/backend-data under the working directory.
 */
package ru.talvitix.backendstub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendStub(dataDir: File = defaultDataDir()) {

    private val content = Content(dataDir)
    val store = Store()
    private val api = Api(store, content)
    private var server: HttpServer? = null

    /** Starts serving on 127.0.0.1:[port] (0 = any free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend-stub").apply { isDaemon = true } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            // "//storage/file/1" (API_ENDPOINT with its trailing slash + "/storage/...") and
            // "survey/" both come down to plain segments.
            val path = uri.rawSchemeSpecificPart.substringBefore('?').split('/').filter { it.isNotEmpty() }.map { decode(it) }
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
            }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val call = Call(path, query, if (text.isBlank()) null else Json.parse(text), token)
            synchronized(store) { api.route(exchange.requestMethod, call) }
        } catch (fail: Fail) {
            Reply(fail.status, fail.body)
        } catch (e: Exception) {
            Reply(500, mapOf("message" to e.toString()))
        }
        val bytes = reply.bytes ?: if (reply.body == null) ByteArray(0) else Json.write(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    companion object {
        fun defaultDataDir() = File(System.getProperty("backend.data") ?: "stubs/backend-data")

        /** Runs the stand-in alone: `main [port]` (default 8089) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = BackendStub().start(args.firstOrNull()?.toInt() ?: 8089)
            println("Backend stand-in serving at $url")
            Thread.currentThread().join()
        }
    }
}

/** One request: path segments, query parameters, parsed JSON body, bearer token. */
class Call(val path: List<String>, val query: Map<String, String>, val body: Any?, val token: String?) {
    var params: List<String> = emptyList()
    fun q(name: String): String = query[name] ?: throw Fail(400, mapOf("message" to "missing $name"))
    fun param(i: Int) = params[i]
    val locale get() = (query["locale"] ?: "EN").uppercase()
}

class Reply(val status: Int = 200, val body: Any? = null, val bytes: ByteArray? = null, val type: String = "application/json")

/** Ends a request with an HTTP error status and a JSON body. */
class Fail(val status: Int, val body: Any? = null) : RuntimeException("HTTP $status")
