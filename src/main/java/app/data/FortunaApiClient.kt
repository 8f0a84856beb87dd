/*
 * Adapts the FortunaApi service for the app: each suspend method makes one service call and turns
 * the reply into something the app can use. Most methods return a RepositoryResult. A DataResponse
 * passes its data through, a SuccessResult becomes Success("OK"), ErrorResult and FailureResult
 * keep their message, and other replies become Failure with an empty message. login and getResults
 * return models directly instead. getPlayerGames and getResults rebuild API code strings into the
 * app's enums and throw on codes they do not know. The report download is exposed as a cold Flow
 * that a separate fetcher fills.
 */
package app.data

import app.model.BetGame
import app.model.BetType
import app.model.DayPeriod
import app.model.GameStatus
import app.model.GamesList
import com.belbelio.lafortunacubana.data.dto.FCMRequest
import com.belbelio.lafortunacubana.data.dto.PlayerGame
import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import com.belbelio.lafortunacubana.data.dto.TokenRequest
import com.belbelio.lafortunacubana.model.Result
import com.belbelio.lafortunacubana.model.ResultItem
import com.belbelio.lafortunacubana.model.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Wraps each FortunaApi call and turns its response into a RepositoryResult. FortunaApi adds the
 * "Bearer " prefix to every authenticated call, so callers pass the raw token.
 */
class FortunaApiClient(private val fortunaService: FortunaApi) {

    /** The service itself, for the calls that take its own results. */
    val api: FortunaApi get() = fortunaService

    // ── User / auth ───────────────────────────────────────────────────────────

    suspend fun login(token: String): User {
        // The reply is used directly rather than matched against result types, so nothing here
        // turns a failed login into a Failure value.
        val response = fortunaService.login(TokenRequest(token))
        // The returned User is the server's user with the access and refresh tokens from the same
        // reply filled in, while isAdmin and havePayments keep the values that user already had.
        return response.user.copy(
            access_token  = response.access,
            refresh_token = response.refresh,
            isAdmin      = response.user.isAdmin,
            havePayments = response.user.havePayments,
        )
    }

    suspend fun getProfile(token: String): RepositoryResult {
        // Only a DataResponse counts as success here; a SuccessResult carries no data, so it falls
        // to else and comes back as Failure("").
        return when (val response = fortunaService.getProfile(token)) {
            is DataResponse  -> Success(response.data)
            is ErrorResult -> Failure(response.errorMessage)
            is FailureResult -> Failure(response.errorMessage)
            else             -> Failure("")
        }
    }

    suspend fun registerFcmToken(token: String, fcmRequest: FCMRequest): RepositoryResult {
        // Only a SuccessResult counts as success, with the fixed text "OK" as payload; a
        // DataResponse would fall to else and be reported as Failure("").
        return when (val response = fortunaService.registerFcmToken(token, fcmRequest)) {
            is SuccessResult -> Success("OK")
            is ErrorResult   -> Failure(response.errorMessage)
            is FailureResult   -> Failure(response.errorMessage)
            else               -> Failure("")
        }
    }

    suspend fun processPayment(token: String, paymentId: String): RepositoryResult {
        // Uses the same mapping as registerFcmToken, with the payment identified only by its id.
        return when (val response = fortunaService.processPayment(
            token, paymentId
        )) {
            is SuccessResult -> Success("OK")
            is ErrorResult   -> Failure(response.errorMessage)
            is FailureResult   -> Failure(response.errorMessage)
            else               -> Failure("")
        }
    }

    // ── Games ─────────────────────────────────────────────────────────────────

    @OptIn(ExperimentalTime::class)
    suspend fun getPlayerGames(
        token: String, pageSize: Int, pageNumber: Int,
        status: String, startDate: String, endDate: String,
    ): RepositoryResult {
        // The paging and filter arguments go to the service unchanged, so their format is whatever
        // the server expects.
        return when (val response = fortunaService.getGames(
            token, pageSize, pageNumber, status, startDate, endDate
        )) {
            is ErrorResult -> Failure(response.errorMessage)
            is FailureResult -> Failure(response.errorMessage)
            is DataResponse  -> {
                // This is an unchecked cast: data of any other type throws ClassCastException
                // instead of producing a Failure.
                val data = response.data as PlayerGame
                // An unknown type or status code throws IllegalArgumentException, and so does a
                // createAt string Instant.parse cannot read. Any of these aborts the whole page.
                // For createAt, a month of 3 and a day of 7 become "03" and "07", and the day is
                // taken in UTC, so a late-evening timestamp from a zone behind UTC lands on the
                // next day.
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
                        note   = item.note,
                        points = item.points,
                        number1 = item.number1,
                        number2 = item.number2,
                        number3 = item.number3,
                        status = when (item.status) {
                            "PENDING" -> GameStatus.pending
                            "WIN"     -> GameStatus.win
                            "LOSS"    -> GameStatus.loss
                            else      -> throw IllegalArgumentException()
                        },
                        // Creation timestamp formatted as yyyy-MM-dd in UTC
                        createAt = Instant.parse(item.createAt).toLocalDateTime(TimeZone.UTC)
                            .run { "$year-${month.number.toString().padStart(2,'0')}-${day.toString().padStart(2,'0')}" },
                    )
                }
                // count, next and previous are passed through untouched for paging, and the mapped
                // games are copied into a new ArrayList.
                Success(GamesList(data.count, data.next, data.previous, ArrayList(games)))
            }
            else -> Failure("")
        }
    }

    suspend fun getBetPrize(token: String): RepositoryResult {
        // Same mapping as getProfile: the prize data is returned as given on a DataResponse.
        return when (val response = fortunaService.getBetPrize(token)) {
            is DataResponse  -> Success(response.data)
            is ErrorResult -> Failure(response.errorMessage)
            is FailureResult -> Failure(response.errorMessage)
            else             -> Failure("")
        }
    }

    // ── Results & predictions ─────────────────────────────────────────────────

    suspend fun getResults(token: String): Pair<List<Result>, Int> {
        // Only one request is made, for page 1 with 4 results. The token is the search text (a
        // day), passed as given.
        val firstPage = fortunaService.getResults(page = 1, pageSize = 4, search = token)
        // Each draw becomes a Result holding five ResultItems in fixed order. The single fixed and
        // hundred values are wrapped in one-element lists, and the nested parle lists are
        // flattened, so [[1,2],[3,4]] becomes [1,2,3,4]. A day_period other than MIDDAY or EVENING
        // throws IllegalArgumentException.
        val results = firstPage.results.map { item ->
            Result(
                date = item.date,
                periodo = when (item.day_period) {
                    "MIDDAY"  -> DayPeriod.Mediodia
                    "EVENING" -> DayPeriod.Noche
                    else      -> throw IllegalArgumentException()
                },
                items = listOf(
                    ResultItem(BetType.Fijo,    listOf(item.fixed)),
                    ResultItem(BetType.Corrido, item.followed),
                    ResultItem(BetType.Parle,   item.parle.flatMap { it }),
                    ResultItem(BetType.Candado, item.lock),
                    ResultItem(BetType.Centena, listOf(item.hundred)),
                ),
            )
        }
        // The prediction cost is read from the same first page, so both values always describe one
        // reply.
        return Pair(results, firstPage.predictionCost)
    }

    suspend fun getPrediction(token: String): RepositoryResult {
        // Same mapping as getProfile, with the prediction data passed through on a DataResponse.
        return when (val response = fortunaService.getPrediction(token)) {
            is DataResponse  -> Success(response.data)
            is ErrorResult -> Failure(response.errorMessage)
            is FailureResult -> Failure(response.errorMessage)
            else             -> Failure("")
        }
    }

    // ── Payments ──────────────────────────────────────────────────────────────

    suspend fun getPayments(
        token: String, pageSize: Int, pageNumber: Int, status: String,
    ): RepositoryResult {
        // Unlike the methods with an else branch, every response type is matched explicitly here.
        return when (val response = fortunaService.getPayments(
            token, pageSize, pageNumber, status
        )) {
            is ErrorResult -> Failure(response.errorMessage)
            is FailureResult -> Failure(response.errorMessage)
            // This when has no else, so adding a response subtype stops compilation here until it
            // is handled. SuccessResult carries no data, so it maps to a Failure with an empty
            // message.
            SuccessResult    -> Failure("")
            is DataResponse  -> Success(response.data)
        }
    }

    suspend fun createPayment(token: String, paymentRequest: PaymentRequest): RepositoryResult {
        // The request goes to the service's requestExtract call, and only a SuccessResult yields
        // Success("OK").
        return when (val response = fortunaService.requestExtract(
            token, paymentRequest
        )) {
            is SuccessResult -> Success("OK")
            is ErrorResult   -> Failure(response.errorMessage)
            is FailureResult   -> Failure(response.errorMessage)
            else               -> Failure("")
        }
    }

    suspend fun confirmPayment(token: String, paymentRequest: PaymentRequest): RepositoryResult {
        // The request goes to the service's requestRecharge call, with the same success and
        // failure mapping as createPayment.
        return when (val response = fortunaService.requestRecharge(
            token, paymentRequest
        )) {
            is SuccessResult -> Success("OK")
            is ErrorResult   -> Failure(response.errorMessage)
            is FailureResult   -> Failure(response.errorMessage)
            else               -> Failure("")
        }
    }

    suspend fun getProfiles(token: String, search: String): RepositoryResult {
        // The search text is passed as given, and the matching profiles are returned as the
        // DataResponse data.
        return when (val response = fortunaService.getProfiles(token, search)) {
            is DataResponse  -> Success(response.data)
            is ErrorResult -> Failure(response.errorMessage)
            is FailureResult -> Failure(response.errorMessage)
            else             -> Failure("")
        }
    }

    suspend fun acceptPayment(token: String, paymentId: String): RepositoryResult {
        // Accepting a payment succeeds only on a SuccessResult; any other reply type without a
        // message becomes Failure("").
        return when (val response = fortunaService.acceptPayment(token, paymentId)) {
            is SuccessResult -> Success("OK")
            is ErrorResult   -> Failure(response.errorMessage)
            is FailureResult   -> Failure(response.errorMessage)
            else               -> Failure("")
        }
    }

    suspend fun cancelPayment(token: String, paymentId: String): RepositoryResult {
        // Mirrors acceptPayment, differing only in the service call used.
        return when (val response = fortunaService.cancelPayment(token, paymentId)) {
            is SuccessResult -> Success("OK")
            is ErrorResult   -> Failure(response.errorMessage)
            is FailureResult   -> Failure(response.errorMessage)
            else               -> Failure("")
        }
    }

    // ── Report ────────────────────────────────────────────────────────────────

    /**
     * Downloads the bets report between the two dates, emitting progress, then the bytes or an
     * error.
     */
    fun getGamesResume(accessToken: String, fromTime: String, toTime: String): Flow<ApiResult<*>> =
        channelFlow {
            // channelFlow is cold, so each collection of the returned Flow starts a new download.
            // The flow's producer scope is handed to the fetcher to emit into, and the fetcher
            // takes the token last, unlike this method's parameter order.
            GamesResumeFetcher(fortunaService, fromTime, toTime, accessToken).fetchResume(this)
        }
}
