// Stand-in for the lottery backend, which can't be had here: a small Ktor server that serves every
// endpoint the app calls, with the JSON field names the app's serializers use. It keeps its state
// in memory, starting from fortuna-data.json beside it: a login token identifies the user, bets
// take coins and are listed, payment requests move through their states, and admins move coins.
// Tests start it in-process; `main` runs it on its own for the README's start.
package backend

import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.UUID

@Serializable
data class Account(
    val id: Int,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String = "",
    val email: String,
    val phone: String? = null,
    @SerialName("total_coins") var coins: Int = 0,
    @SerialName("earned_coins") var earnedCoins: Int = 0,
    @SerialName("buy_coins") var buyCoins: Int = 0,
    @SerialName("runner_coins") var runnerCoins: Int = 0,
    @SerialName("runner_income") var runnerIncome: Int = 0,
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("have_payments") val havePayments: Boolean = false,
    @SerialName("telegram_user") val telegramUser: String = "",
    @SerialName("lastTimeInSystem") val lastTimeInSystem: String = "",
    @SerialName("fcm_token") var fcmToken: String? = null,
)

@Serializable
data class Draw(
    val id: String,
    val date: String,
    @SerialName("day_period") val dayPeriod: String,
    @SerialName("complete_number") val completeNumber: String,
    val hundred: String,
    val fixed: String,
    val followed: List<String>,
    val lock: List<String>,
    val parle: List<List<String>>,
)

@Serializable
data class Prizes(
    @SerialName("parle_pay") val parle: Int,
    @SerialName("lock_pay") val lock: Int,
    @SerialName("fixed_pay") val fixed: Int,
    @SerialName("followed_pay") val followed: Int,
    @SerialName("hundred_pay") val hundred: Int,
)

@Serializable
data class Forecast(
    val hundred: String,
    val fixed: String,
    val followed: List<String>,
    val lock: List<String>,
    val parle: List<List<String>>,
)

/** The starting data: users, draws, prize rates, the next prediction and its cost. */
@Serializable
data class Seed(
    val users: List<Account>,
    val results: List<Draw>,
    val prizes: Prizes,
    val prediction: Forecast,
    @SerialName("prediction_cost") val predictionCost: Int,
)

@Serializable
data class Bet(
    val id: String,
    val type: String,
    var status: String,
    val alias: String,
    val coins: Int,
    val number1: Int,
    val number2: Int?,
    val number3: Int?,
    @SerialName("created_at") val createdAt: String,
    @kotlinx.serialization.Transient val owner: Int = 0,
)

@Serializable
data class PaymentRecord(
    val id: String,
    val user: Account,
    val type: String,
    val amount: String,
    val time: String,
    var status: String,
    var admin: Account?,
    @kotlinx.serialization.Transient val phone: String = "",
    @kotlinx.serialization.Transient val telegram: String = "",
)

@Serializable
data class Page<T>(val count: Int, val next: String?, val previous: String?, val results: List<T>)

@Serializable
data class Message(val message: String, val status: String = "error")

@Serializable
data class TokenBody(val token: String)

@Serializable
data class Login(val refresh: String, val access: String, val user: Account)

@Serializable
data class FcmBody(@SerialName("fcm_token") val token: String)

@Serializable
data class GameBody(val alias: String = "", val coins: Int, val number1: Int, val number2: Int? = null, val number3: Int? = null, val type: String)

@Serializable
data class GameListBody(val alias: String = "", val coins: Int, val number1: List<Int>, val type: String)

@Serializable
data class RequestBody(val coins: Int, val phone: String = "", @SerialName("telegram_user") val telegram: String = "")

@Serializable
data class MoveBody(val coins: Int, val user: Int)

@Serializable
data class Results(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Draw>,
    @SerialName("prediction_cost") val predictionCost: Int,
)

@Serializable
data class ProfileView(
    val id: Int,
    @SerialName("first_name") val firstName: String,
    val email: String,
    val phone: String,
    @SerialName("total_coins") val coins: Int,
    @SerialName("earned_coins") val earnedCoins: Int,
    @SerialName("buy_coins") val buyCoins: Int,
    @SerialName("is_admin") val isAdmin: Boolean,
    @SerialName("total_games") val totalGames: Int,
    @SerialName("total_wins") val totalWins: Int,
    @SerialName("total_pending") val totalPending: Int,
    @SerialName("runner_coins") val runnerCoins: Int,
    @SerialName("runner_income") val runnerIncome: Int,
    @SerialName("have_payments") val havePayments: Boolean,
)

/** A failed request: the status and the message the app shows. */
class Refused(val status: HttpStatusCode, message: String) : Exception(message)

class FortunaBackend(seed: Seed = load()) {
    val users = seed.users.map { it.copy() }.associateBy { it.id }
    val results = seed.results.sortedWith(compareByDescending<Draw> { it.date }.thenByDescending { it.dayPeriod == "EVENING" })
    val prizes = seed.prizes
    val prediction = seed.prediction
    val predictionCost = seed.predictionCost
    val bets = mutableListOf<Bet>()
    val payments = mutableListOf<PaymentRecord>()
    private val sessions = mutableMapOf<String, Int>()
    private val lock = Mutex()
    private var server: EmbeddedServer<*, *>? = null

    /** When set, every call answers this status, as a backend that is down does. */
    @Volatile var failWith: HttpStatusCode? = null

    fun user(email: String): Account = users.values.first { it.email == email }

    /** Starts serving on the given port (0 picks a free one) and returns the base URL. */
    fun start(port: Int = 0): String {
        val engine = embeddedServer(CIO, port = port, host = "localhost") { install(ContentNegotiation) { json(json) }; routing { routes() } }
        engine.start(wait = false)
        server = engine
        val actual = runBlocking { engine.engine.resolvedConnectors().first().port }
        return "http://localhost:$actual/"
    }

    fun stop() {
        server?.stop(0, 0)
        server = null
    }

    private fun caller(call: ApplicationCall): Account {
        val token = call.request.headers["Authorization"]?.removePrefix("Bearer ")
            ?: throw Refused(HttpStatusCode.Unauthorized, "Falta el token")
        val id = sessions[token] ?: throw Refused(HttpStatusCode.Unauthorized, "Token no válido")
        return users.getValue(id)
    }

    private fun admin(call: ApplicationCall): Account =
        caller(call).also { if (!it.isAdmin) throw Refused(HttpStatusCode.Forbidden, "Solo para administradores") }

    private fun Route.routes() {
        post("login") {
            respond(call) {
                val token = call.receive<TokenBody>().token
                val email = token.removePrefix(GOOGLE_TOKEN_PREFIX)
                val user = users.values.firstOrNull { token.startsWith(GOOGLE_TOKEN_PREFIX) && it.email == email }
                    ?: throw Refused(HttpStatusCode.BadRequest, "Cuenta no registrada")
                val access = "access-" + UUID.randomUUID()
                sessions[access] = user.id
                Login("refresh-" + UUID.randomUUID(), access, user)
            }
        }
        post("login/fcm") {
            respondDone(call) { caller(call).fcmToken = call.receive<FcmBody>().token }
        }
        get("result/") {
            respond(call) {
                val search = call.parameters["search"].orEmpty()
                val found = page(call, results.filter { it.date.contains(search) }, "result/", 4)
                Results(found.count, found.next, found.previous, found.results, predictionCost)
            }
        }
        get("result/prediction/") {
            respond(call) {
                val user = caller(call)
                if (user.coins < predictionCost) throw Refused(HttpStatusCode.BadRequest, "No tienes suficientes monedas")
                user.coins -= predictionCost
                prediction
            }
        }
        get("utils/") { respond(call) { caller(call); prizes } }
        get("profile/details/") { respond(call) { profileOf(caller(call)) } }
        get("profile/") {
            respond(call) {
                // Any signed-in user looks players up: the wallet's transfer form searches here too.
                caller(call)
                val search = call.parameters["search"].orEmpty()
                users.values.filter { !it.isAdmin && (it.firstName.contains(search, true) || it.email.contains(search, true)) }
                    .map { profileOf(it) }
            }
        }
        get("games/") {
            respond(call) {
                val user = caller(call)
                val from = call.parameters["from_time"].orEmpty()
                val to = call.parameters["to_time"].orEmpty()
                val search = call.parameters["search"].orEmpty()
                val found = bets.filter { (user.isAdmin || it.owner == user.id) && it.alias.contains(search, true) }
                    .between(from, to)
                    .sortedByDescending { it.createdAt }
                page(call, found, "games/")
            }
        }
        post("games/") {
            respondDone(call) {
                val body = call.receive<GameBody>()
                place(caller(call), body.type, body.alias, body.coins, listOf(listOf(body.number1, body.number2, body.number3)))
            }
        }
        post("games/create_list/") {
            respondDone(call) {
                val body = call.receive<GameListBody>()
                place(caller(call), body.type, body.alias, body.coins, body.number1.map { listOf(it, null, null) })
            }
        }
        get("games/resume/") {
            val user = lock.withLock {
                try { caller(call) } catch (refused: Refused) { return@get call.respond(refused.status, Message(refused.message!!)) }
            }
            val from = call.parameters["from_time"].orEmpty()
            val to = call.parameters["to_time"].orEmpty()
            val lines = bets.filter { it.owner == user.id || user.isAdmin }
                .between(from, to)
                .joinToString("\n") { "${it.createdAt},${it.type},${it.number1},${it.coins},${it.status},${it.alias}" }
            call.respondBytes(("fecha,tipo,numero,monedas,estado,nota\n$lines\n").toByteArray())
        }
        get("payments/") {
            respond(call) {
                val user = caller(call)
                val status = call.parameters["search"].orEmpty()
                val found = payments.filter { (user.isAdmin || it.user.id == user.id) && (status.isEmpty() || it.status == status) }
                    .sortedByDescending { it.time }
                page(call, found, "payments/")
            }
        }
        post("payments/request_recharge/") { respondDone(call) { request(caller(call), "reload", call.receive()) } }
        post("payments/request_extract/") {
            respondDone(call) {
                val user = caller(call)
                val body = call.receive<RequestBody>()
                if (body.coins > user.coins) throw Refused(HttpStatusCode.BadRequest, "No tienes suficientes monedas")
                request(user, "extraction", body)
            }
        }
        post("payments/") { respondDone(call) { move(admin(call), call.receive(), Move.ADD) } }
        post("payments/extract/") { respondDone(call) { move(admin(call), call.receive(), Move.REMOVE) } }
        post("payments/extract_income/") { respondDone(call) { move(admin(call), call.receive(), Move.COLLECT) } }
        post("payments/transfer/") { respondDone(call) { move(caller(call), call.receive(), Move.TRANSFER) } }
        post("payments/{id}/process/") { respondDone(call) { advance(admin(call), call.parameters["id"]!!, "pending", "in process") } }
        post("payments/{id}/accept/") { respondDone(call) { advance(admin(call), call.parameters["id"]!!, "in process", "completed") } }
        post("payments/{id}/cancel/") { respondDone(call) { advance(admin(call), call.parameters["id"]!!, null, "canceled") } }
    }

    /** Bets made from the day `from` up to, not including, the day `to`; either may be empty. */
    private fun List<Bet>.between(from: String, to: String) = filter {
        // A day is the local one, as the app's own "today" is.
        val day = OffsetDateTime.parse(it.createdAt).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate().toString()
        (from.isEmpty() || day >= isoDay(from)) && (to.isEmpty() || day < isoDay(to))
    }

    /** The app writes days as dd-MM-yyyy; bets keep ISO instants, so days compare as yyyy-MM-dd. */
    private fun isoDay(text: String) =
        if (Regex("\\d{2}-\\d{2}-\\d{4}").matches(text)) text.split("-").reversed().joinToString("-") else text

    private suspend inline fun <reified T : Any> respond(call: ApplicationCall, crossinline body: suspend () -> T) {
        failWith?.let { return call.respond(it, Message("Servicio caído")) }
        try {
            val answer = lock.withLock { body() }
            call.respond(answer)
        } catch (refused: Refused) {
            call.respond(refused.status, Message(refused.message!!))
        }
    }

    private suspend fun respondDone(call: ApplicationCall, body: suspend () -> Unit) = respond(call) {
        body()
        Message("OK", "success")
    }

    private inline fun <reified T> page(call: ApplicationCall, items: List<T>, path: String, defaultSize: Int = 10): Page<T> {
        val size = call.parameters["page_size"]?.toInt() ?: defaultSize
        val number = call.parameters["page"]?.toInt() ?: 1
        val chunk = items.drop((number - 1) * size).take(size)
        val next = if (number * size < items.size) "$path?page=${number + 1}" else null
        val previous = if (number > 1) "$path?page=${number - 1}" else null
        return Page(items.size, next, previous, chunk)
    }

    private fun profileOf(user: Account): ProfileView {
        val own = bets.filter { it.owner == user.id }
        return ProfileView(
            user.id, user.firstName, user.email, user.phone.orEmpty(), user.coins, user.earnedCoins, user.buyCoins,
            user.isAdmin, own.size, own.count { it.status == "WIN" }, own.count { it.status == "PENDING" },
            user.runnerCoins, user.runnerIncome, user.havePayments,
        )
    }

    /** Takes the coins for each bet and keeps the bets, one per number set. */
    private fun place(user: Account, type: String, alias: String, coins: Int, numbers: List<List<Int?>>) {
        if (type !in BET_TYPES) throw Refused(HttpStatusCode.BadRequest, "Tipo de apuesta no válido")
        if (coins <= 0) throw Refused(HttpStatusCode.BadRequest, "El monto debe ser mayor que cero")
        val total = coins * numbers.size
        if (total > user.coins) throw Refused(HttpStatusCode.BadRequest, "No tienes suficientes monedas")
        user.coins -= total
        val now = LocalDateTime.now(ZoneOffset.UTC).toString() + "Z"
        numbers.forEach { (n1, n2, n3) ->
            bets += Bet(UUID.randomUUID().toString(), type, "PENDING", alias, coins, n1!!, n2, n3, now, user.id)
        }
    }

    private fun request(user: Account, type: String, body: RequestBody) {
        if (body.coins <= 0) throw Refused(HttpStatusCode.BadRequest, "El monto debe ser mayor que cero")
        val time = LocalDateTime.now(ZoneOffset.UTC).toString()
        payments += PaymentRecord((payments.size + 1).toString(), user.copy(phone = body.phone.ifEmpty { user.phone },
            telegramUser = body.telegram.ifEmpty { user.telegramUser }), type, body.coins.toString(), time, "pending", null,
            body.phone, body.telegram)
    }

    private enum class Move { ADD, REMOVE, COLLECT, TRANSFER }

    /**
     * Admin operations: ADD recharges the player, REMOVE pays out the player's coins, COLLECT takes
     * the money a runner gathered (runner_coins) into the admin's income; TRANSFER moves the
     * caller's own coins to another player.
     */
    private fun move(caller: Account, body: MoveBody, move: Move) {
        val target = users[body.user] ?: throw Refused(HttpStatusCode.NotFound, "Jugador no encontrado")
        if (body.coins <= 0) throw Refused(HttpStatusCode.BadRequest, "El monto debe ser mayor que cero")
        when (move) {
            Move.ADD -> { target.coins += body.coins; target.buyCoins += body.coins; caller.runnerCoins += body.coins }
            Move.REMOVE -> {
                if (body.coins > target.coins) throw Refused(HttpStatusCode.BadRequest, "El jugador no tiene suficientes monedas")
                target.coins -= body.coins
                caller.runnerCoins -= body.coins
            }
            Move.COLLECT -> {
                if (body.coins > target.runnerCoins) throw Refused(HttpStatusCode.BadRequest, "No hay tanto dinero por recoger")
                target.runnerCoins -= body.coins
                caller.runnerIncome += body.coins
            }
            Move.TRANSFER -> {
                if (target.id == caller.id) throw Refused(HttpStatusCode.BadRequest, "No puedes transferirte a ti mismo")
                if (body.coins > caller.coins) throw Refused(HttpStatusCode.BadRequest, "No tienes suficientes monedas")
                caller.coins -= body.coins
                target.coins += body.coins
            }
        }
    }

    /** Moves a request on from the expected status; a completed one applies its coins. */
    private fun advance(admin: Account, id: String, from: String?, to: String) {
        val payment = payments.firstOrNull { it.id == id } ?: throw Refused(HttpStatusCode.NotFound, "Solicitud no encontrada")
        if (payment.status in FINAL || (from != null && payment.status != from)) {
            throw Refused(HttpStatusCode.BadRequest, "La solicitud está ${payment.status}")
        }
        if (to == "completed") {
            val user = users.getValue(payment.user.id)
            val amount = payment.amount.toInt()
            if (payment.type == "reload") user.coins += amount
            else if (amount > user.coins) throw Refused(HttpStatusCode.BadRequest, "El jugador no tiene suficientes monedas")
            else user.coins -= amount
        }
        payment.status = to
        payment.admin = admin
    }

    companion object {
        const val GOOGLE_TOKEN_PREFIX = "google-id-token:"
        private val BET_TYPES = setOf("FIXED", "FOLLOWED", "PARLE", "LOCK", "HUNDRED")
        private val FINAL = setOf("completed", "canceled")
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = true }

        fun load(): Seed = json.decodeFromString(
            FortunaBackend::class.java.getResource("/backend/fortuna-data.json")!!.readText(),
        )
    }
}

/** Runs the stand-in on its own: `backend.FortunaBackendKt`, port from the first argument (8080). */
fun main(args: Array<String>) {
    val backend = FortunaBackend()
    println("Fortuna backend stand-in at " + backend.start(args.firstOrNull()?.toInt() ?: 8080))
    Thread.currentThread().join()
}
