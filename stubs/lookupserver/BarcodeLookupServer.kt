// Stand-in for the barcode-lookup web API of the fake-or-real checker (the service behind
// config.ApiUrls, which cannot be reached here): a small local HTTP server that answers
// GET <trial|paid path>lookup?upc= from the product store in its data folder and serves the
// stored product images. Start: see README ("Local replacement servers").
package lookupserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate

class BarcodeLookupServer(private val dataDir: File) {
    private val store: JsonObject = Gson().fromJson(File(dataDir, "products.json").readText(), JsonObject::class.java)
    private val trialCalls = HashMap<String, Int>()
    private var server: HttpServer? = null

    /** Listens on 127.0.0.1 at [port] (0 = any free port); returns the root URL, ending in "/". */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> exchange.use { handle(it) } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() = server?.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            path.startsWith("/images/") -> serveImage(ex, path.removePrefix("/images/"))
            path == "/$TRIAL_PATH" + "lookup" -> {
                val client = "${ex.remoteAddress.address.hostAddress} ${LocalDate.now()}"
                val calls = synchronized(trialCalls) { trialCalls.merge(client, 1, Int::plus)!! }
                if (calls > store.get("trial_limit_per_day").asInt) {
                    error(ex, 429, "EXCEED_LIMIT", "Trial requests limit per day reached")
                } else lookup(ex)
            }
            path == "/$PAID_PATH" + "lookup" -> {
                val key = ex.requestHeaders.getFirst("user_key")
                val type = ex.requestHeaders.getFirst("key_type")
                val known = store.getAsJsonArray("keys").any {
                    val k = it.asJsonObject
                    k.get("user_key").asString == key && k.get("key_type").asString == type
                }
                if (known) lookup(ex) else error(ex, 401, "INVALID_KEY", "Authentication failed")
            }
            else -> error(ex, 404, "NOT_FOUND", "No such endpoint")
        }
    }

    private fun lookup(ex: HttpExchange) {
        if (ex.requestMethod != "GET") return error(ex, 405, "METHOD_NOT_ALLOWED", "Use GET")
        val upc = query(ex)["upc"]?.trim()
        if (upc.isNullOrEmpty()) return error(ex, 400, "INVALID_QUERY", "Missing upc")
        if (!upc.all { it.isDigit() }) return error(ex, 400, "INVALID_UPC", "Not a valid UPC/EAN/ISBN")
        val code = gtin(upc)
        val host = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}") + "/images/"
        val items = JsonArray()
        store.getAsJsonArray("products").map { it.asJsonObject }
            .filter { p -> listOf("upc", "ean").any { p.get(it)?.takeIf { v -> !v.isJsonNull }?.asString?.let(::gtin) == code } }
            .forEach { p ->
                val item = p.deepCopy()
                val images = JsonArray()
                p.getAsJsonArray("images")?.forEach { images.add(host + it.asString) }
                item.add("images", images)
                if (!item.has("offers")) item.add("offers", JsonArray())
                items.add(item)
            }
        val body = JsonObject()
        body.addProperty("code", "OK")
        body.addProperty("total", items.size())
        body.addProperty("offset", 0)
        body.add("items", items)
        send(ex, 200, "application/json", body.toString().toByteArray())
    }

    private fun serveImage(ex: HttpExchange, name: String) {
        val file = File(File(dataDir, "images"), name)
        if (name.contains("/") || !file.isFile) return error(ex, 404, "NOT_FOUND", "No such image")
        val type = if (name.endsWith(".png")) "image/png" else "image/jpeg"
        send(ex, 200, type, file.readBytes())
    }

    private fun error(ex: HttpExchange, status: Int, code: String, message: String) {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("message", message)
        send(ex, status, "application/json", body.toString().toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    /** A 12-digit UPC-A is the 13-digit EAN with a leading 0. */
    private fun gtin(code: String) = if (code.length == 12) "0$code" else code

    companion object {
        const val TRIAL_PATH = "prod/trial/"
        const val PAID_PATH = "prod/v1/"

        @JvmStatic
        fun main(args: Array<String>) {
            val dir = File(args.getOrNull(1) ?: "stubs/lookupserver/data")
            val url = BarcodeLookupServer(dir).start(args.getOrNull(0)?.toInt() ?: 8077)
            println("Barcode lookup server at $url (set -Dbelnoza.api.url=$url)")
        }
    }
}
