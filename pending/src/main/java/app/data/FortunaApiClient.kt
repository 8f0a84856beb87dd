package app.data

import app.model.BetGame
import app.model.BetType
import app.model.DayPeriod
import app.model.GameStatus
import app.model.GamesList
import com.belbelio.lafortunacubana.data.dto.FCMRequest
import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import com.belbelio.lafortunacubana.data.dto.TokenRequest
import com.belbelio.lafortunacubana.model.Result
import com.belbelio.lafortunacubana.model.ResultItem
import com.belbelio.lafortunacubana.model.User

import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Wraps each FortunaService call and turns its response into a RepositoryResult. Every
 * authenticated call except getResults adds the "Bearer " prefix itself, so callers pass the raw
 * token.
 */
class FortunaApiClient(private val fortunaService: FortunaService) {

    // ── User / auth ───────────────────────────────────────────────────────────

    suspend fun login(token: String): User {
        // No response wrapping here, so any exception from the service reaches the caller. The
        // returned user gets the access and refresh tokens from the same response.
        val response = fortunaService.login(TokenRequest(token))
        return response.user.copy(
            accessToken  = response.access,
            refreshToken = response.refresh,
            isAdmin      = response.user.isAdmin,
            havePayments = response.user.havePayments,
        )
    }

    suspend fun getProfile(token: String): RepositoryResult {
        // Any response type not matched above becomes a Failure with an empty message.
        return when (val response = fortunaService.getProfile("Bearer $token")) {
            is DataResponse  -> Success(response.data)
            is ErrorResponse -> Failure(response.errorMessage)
            is NetworkError  -> Failure(response.message)
            else             -> Failure("")
        }
    }

    suspend fun registerFcmToken(token: String, fcmRequest: FCMRequest): RepositoryResult {
        return when (val response = fortunaService.registerFcmToken("Bearer $token", fcmRequest)) {
            is SuccessResponse -> Success("OK")
            is ErrorResponse   -> Failure(response.errorMessage)
            is NetworkError    -> Failure(response.message)
            else               -> Failure("")
        }
    }

    suspend fun changePassword(token: String, password: String): RepositoryResult {
        return when (val response = fortunaService.processPayment(
            "Bearer $token", password
        )) {
            is SuccessResponse -> Success("OK")
            is ErrorResponse   -> Failure(response.errorMessage)
            is NetworkError    -> Failure(response.message)
            else               -> Failure("")
        }
    }

    // ── Games ─────────────────────────────────────────────────────────────────

    @OptIn(ExperimentalTime::class)
    suspend fun getPlayerGames(
        token: String, pageSize: Int, pageNumber: Int,
        status: String, startDate: String, endDate: String,
    ): RepositoryResult {
        return when (val response = fortunaService.getGames(
            "Bearer $token", pageSize, pageNumber, status, startDate, endDate
        )) {
            is ErrorResponse -> Failure(response.errorMessage)
            is NetworkError  -> Failure(response.message)
            is DataResponse  -> {
                val data = response.data
                // An unknown type or status throws IllegalArgumentException inside this map. That
                // escapes the whole call instead of becoming a Failure, so one unexpected item
                // loses the entire page.
                val games = data.results.map { item ->
                    BetGame(
                        id     = item.id,
                        type   = when (item.type) {
                            "FIXED"   -> BetType.Fijo
                            "FOLLOWED" -> BetType.Corrido
                            "PARLE"   -> BetType.Parle
                            "LOCK"    -> BetType.Candado
                            "HUNDRED" -> BetType.Centena
                            else      -> throw IllegalArgumentException()
                        },
                        number = item.note,
                        value  = item.points,
                        number1 = item.number1,
                        number2 = item.number2,
                        number3 = item.number3,
                        result = when (item.status) {
                            "PENDING" -> GameStatus.pending
                            "WIN"     -> GameStatus.win
                            "LOSS"    -> GameStatus.loss
                            else      -> throw IllegalArgumentException()
                        },
                        // Creation timestamp formatted as yyyy-MM-dd in UTC
                        created = Instant.parse(item.createAt).toLocalDateTime(TimeZone.UTC)
                            .run { "$year-${month.number.toString().padStart(2,'0')}-${day.toString().padStart(2,'0')}" },
                    )
                }
                // Count and the next and previous links pass through unchanged, so paging follows
                // what the server returns.
                Success(GamesList(data.count, data.next, data.previous, games))
            }
            else -> Failure("")
        }
    }

    suspend fun getBetPrize(token: String): RepositoryResult {
        return when (val response = fortunaService.getBetPrize("Bearer $token")) {
            is DataResponse  -> Success(response.data)
            is ErrorResponse -> Failure(response.errorMessage)
            is NetworkError  -> Failure(response.message)
            else             -> Failure("")
        }
    }

    // ── Results & predictions ─────────────────────────────────────────────────

    suspend fun getResults(token: String): Pair<List<Result>, Int> {
        // Only one request is made, with offset 1 and limit 4. The token is passed as given,
        // without a "Bearer " prefix.
        val firstPage = fortunaService.getResults(offset = 1, limit = 4, bearerToken = token)
        // An unknown day_period throws here, and nothing in this method catches it. Fijo and
        // Centena come as single values and are wrapped in one-element lists. The nested parle
        // lists are flattened into one list, so their grouping is lost.
        val results = firstPage.results.map { item ->
            Result(
                date = item.date,
                dayPeriod = when (item.day_period) {
                    "MIDDAY"  -> DayPeriod.Mediodia
                    "EVENING" -> DayPeriod.Noche
                    else      -> throw IllegalArgumentException()
                },
                values = listOf(
                    ResultItem(BetType.Fijo,    listOf(item.fixed)),
                    ResultItem(BetType.Corrido, item.followed),
                    ResultItem(BetType.Parle,   item.parle.flatMap { it }),
                    ResultItem(BetType.Candado, item.lock),
                    ResultItem(BetType.Centena, listOf(item.hundred)),
                ),
            )
        }
        // The prediction cost is read from the same page as the results.
        return Pair(results, firstPage.predictionCost)
    }

    suspend fun getPrediction(token: String): RepositoryResult {
        return when (val response = fortunaService.getPrediction("Bearer $token")) {
            is DataResponse  -> Success(response.data)
            is ErrorResponse -> Failure(response.errorMessage)
            is NetworkError  -> Failure(response.message)
            else             -> Failure("")
        }
    }

    // ── Payments ──────────────────────────────────────────────────────────────

    suspend fun getPayments(
        token: String, pageSize: Int, pageNumber: Int, status: String,
    ): RepositoryResult {
        return when (val response = fortunaService.getPayments(
            "Bearer $token", pageSize, pageNumber, status
        )) {
            is ErrorResponse -> Failure(response.errorMessage)
            is NetworkError  -> Failure(response.message)
            // This when has no else, so adding a response subtype stops compilation here until it
            // is handled. SuccessResponse carries no data, so it maps to a Failure with an empty
            // message.
            SuccessResponse  -> Failure("")
            is DataResponse  -> Success(response.data)
        }
    }

    suspend fun createPayment(token: String, paymentRequest: PaymentRequest): RepositoryResult {
        // Any success response yields the fixed string "OK". The server's reply body is not kept.
        return when (val response = fortunaService.requestExtract(
            "Bearer $token", paymentRequest
        )) {
            is SuccessResponse -> Success("OK")
            is ErrorResponse   -> Failure(response.errorMessage)
            is NetworkError    -> Failure(response.message)
            else               -> Failure("")
        }
    }

    suspend fun confirmPayment(token: String, paymentRequest: PaymentRequest): RepositoryResult {
        return when (val response = fortunaService.requestRecharge(
            "Bearer $token", paymentRequest
        )) {
            is SuccessResponse -> Success("OK")
            is ErrorResponse   -> Failure(response.errorMessage)
            is NetworkError    -> Failure(response.message)
            else               -> Failure("")
        }
    }

    suspend fun getHistory(token: String, type: String): RepositoryResult {
        return when (val response = fortunaService.getHistory("Bearer $token", type)) {
            is DataResponse  -> Success(response.data)
            is ErrorResponse -> Failure(response.errorMessage)
            is NetworkError  -> Failure(response.message)
            else             -> Failure("")
        }
    }

    suspend fun cancelBet(token: String, recharge: String): RepositoryResult {
        return when (val response = fortunaService.acceptPayment("Bearer $token", recharge)) {
            is SuccessResponse -> Success("OK")
            is ErrorResponse   -> Failure(response.errorMessage)
            is NetworkError    -> Failure(response.message)
            else               -> Failure("")
        }
    }

    suspend fun deleteBet(token: String, extract: String): RepositoryResult {
        return when (val response = fortunaService.cancelPayment("Bearer $token", extract)) {
            is SuccessResponse -> Success("OK")
            is ErrorResponse   -> Failure(response.errorMessage)
            is NetworkError    -> Failure(response.message)
            else               -> Failure("")
        }
    }
}
