/*
 * Wraps one shared Ktor HttpClient with a suspend function per server endpoint, each building its
 * URL as BASE_URL plus a relative path. Apart from login and getResults, every call sends the
 * caller's token as a Bearer Authorization header, catches any exception, and folds the outcome
 * into a Data value. That value is DataResponse with a decoded body or SuccessResult on 2xx,
 * ErrorResult carrying the server's ErrorMessage text on 4xx, and FailureResult with a code and
 * message otherwise. getErrorMessage in the companion supplies the message for that last case. The
 * class keeps no state besides the client, and each authorised call takes its token as a parameter
 * rather than storing it.
 */
package app.data

import com.belbelio.lafortunacubana.data.dto.BetPrize
import com.belbelio.lafortunacubana.data.dto.ErrorMessage
import com.belbelio.lafortunacubana.data.dto.FCMRequest
import com.belbelio.lafortunacubana.data.dto.GameListPost
import com.belbelio.lafortunacubana.data.dto.GamePost
import com.belbelio.lafortunacubana.data.dto.LoginResponse
import com.belbelio.lafortunacubana.data.dto.PaymentRequest
import com.belbelio.lafortunacubana.data.dto.PaymentsList
import com.belbelio.lafortunacubana.data.dto.PlayerGame
import com.belbelio.lafortunacubana.data.dto.RechargeExtract
import com.belbelio.lafortunacubana.data.dto.ResultResponse
import com.belbelio.lafortunacubana.data.dto.TokenRequest
import com.belbelio.lafortunacubana.model.Prediction
import com.belbelio.lafortunacubana.model.Profile

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * The client is used exactly as passed in; this class installs no plugins, so JSON encoding of
 * setBody values and decoding of body<T>() depend on how that client was configured.
 */
class FortunaApi(
    val client: HttpClient
) {

    /**
     * Unlike the later calls, login sends no token, checks no status and catches nothing, so a
     * network error or a reply that does not decode as LoginResponse throws straight to the
     * caller.
     */
    suspend fun login(
        req: TokenRequest?
    ): LoginResponse {

        val response = client.post {
            url(BASE_URL + "login")
            contentType(ContentType.Application.Json)
            setBody(req)
        }

        return response.body()
    }

    companion object {
        /**
         * Every path below is appended directly after this value. The trailing slash means paths
         * must not start with "/", or the URL gets a double slash. The fortuna.baseUrl setting
         * points it at another server.
         */
        private val BASE_URL get() = System.getProperty("fortuna.baseUrl") ?: "https://api.lottery.example/"

        // Helper para extraer mensaje de error del servidor
        @JvmStatic
        fun getErrorMessage(statusCode: HttpStatusCode): String {
            // Only 500, 503 and 504 get their own text; any other status reaching here, such as
            // 502 or a 3xx, takes the generic branch with the status's toString appended. Ktor's
            // HttpStatusCode equality compares the numeric value, so a reply with an unusual
            // reason phrase still matches its branch.
            return when (statusCode) {
                HttpStatusCode.InternalServerError -> "Error interno del servidor (500)"
                HttpStatusCode.ServiceUnavailable -> "Servicio no disponible (503)"
                HttpStatusCode.GatewayTimeout -> "Timeout del gateway (504)"
                else -> "Error del servidor: $statusCode"
            }
        }
    }

    suspend fun getResults(
        page: Int,
        pageSize: Int,
        search: String?
    ): ResultResponse {
        // No token and no try/catch: failures throw to the caller, and the body is decoded as
        // ResultResponse whatever the status.
        return client.get {
            url(BASE_URL + "result/")
            contentType(ContentType.Application.Json)
            parameter("page", page)
            parameter("page_size", pageSize)
            // Ktor's parameter() skips a null value, so a null search leaves the search key out of
            // the query, while page and page_size are always sent.
            parameter("search", search)
        }.body()
    }

    /**
     * Returns DataResponse holding a List of Profile on success; the status mapping and the catch
     * below are the pattern every later read call repeats.
     */
    suspend fun getProfiles(token: String, search: String?): Data {
        return try {
            val response = client.get {
                url(BASE_URL + "profile/")
                contentType(ContentType.Application.Json)
                headers {
                    // The token is appended unmodified after the Bearer prefix.
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                parameter("search", search)
            }

            // Status decides the result: 200 gives DataResponse with the decoded list, 404 gives
            // ErrorResult with the message field of the decoded ErrorMessage, and 503 gives
            // FailureResult(503, "Servicio no disponible (503)") via getErrorMessage. Codes below
            // 200, such as 3xx, also fall to the else branch.
            when (val statusCode = response.status.value) {
                in 200..299 -> DataResponse(response.body<List<Profile>>())
                in 400..499 -> ErrorResult(response.body<ErrorMessage>().message)
                else -> FailureResult(statusCode, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            // Everything thrown inside the try lands here, including a 4xx reply whose body does
            // not decode as ErrorMessage. Only java.net.SocketTimeoutException and its subclasses
            // get the timeout text; any other exception gets the network text, and both carry code
            // 600.
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Same mapping as getProfiles without a search parameter; a 2xx body decodes as a single
     * Profile rather than a list.
     */
    suspend fun getProfile(token: String): Data {
        return try {
            val response = client.get {
                url(BASE_URL + "profile/details/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

            when (val statusCode = response.status.value) {
                in 200..299 -> DataResponse(response.body<Profile>())
                in 400..499 -> ErrorResult(response.body<ErrorMessage>().message)
                else -> FailureResult(statusCode, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Same mapping again, reading the utils/ path and decoding a 2xx body as BetPrize.
     */
    suspend fun getBetPrize(token: String): Data {
        return try {
            val response = client.get {
                url(BASE_URL + "utils/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

            when (val statusCode = response.status.value) {
                in 200..299 -> DataResponse(response.body<BetPrize>())
                in 400..499 -> ErrorResult(response.body<ErrorMessage>().message)
                else -> FailureResult(statusCode, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Reads a path under result/ like getResults, but unlike it sends the token and wraps the
     * outcome in Data, decoding a 2xx body as Prediction.
     */
    suspend fun getPrediction(token: String): Data {
        return try {
            val response = client.get {
                url(BASE_URL + "result/prediction/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

            when (val statusCode = response.status.value) {
                in 200..299 -> DataResponse(response.body<Prediction>())
                in 400..499 -> ErrorResult(response.body<ErrorMessage>().message)
                else -> FailureResult(statusCode, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * The signature takes pageSize before page, while the query sends page first; callers passing
     * arguments by position must keep pageSize second.
     */
    suspend fun getPayments(
        token: String,
        pageSize: Int,
        page: Int,
        search: String
    ): Data {
        return try {
            val response = client.get {
                url(BASE_URL + "payments/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                parameter("page", page)
                parameter("page_size", pageSize)
                // search is non-nullable here, so this key is always present in the query, unlike
                // in getResults and getProfiles.
                parameter("search", search)
            }

            when (val statusCode = response.status.value) {
                in 200..299 -> DataResponse(response.body<PaymentsList>())
                in 400..499 -> ErrorResult(response.body<ErrorMessage>().message)
                else -> FailureResult(statusCode, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Argument order is token, pageSize, page, from, to, search; any caller passing them by
     * position must follow it.
     */
    suspend fun getGames(
        token: String,
        pageSize: Int,
        page: Int,
        from: String,
        to: String,
        search: String
    ): Data {
        return try {
            val response = client.get {
                url(BASE_URL + "games/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                // from and to are sent unchanged as from_time and to_time, so their format is
                // whatever the caller supplies.
                parameter("from_time", from)
                parameter("to_time", to)
                parameter("search", search)
                parameter("page_size", pageSize)
                parameter("page", page)
            }

            // A 2xx body decodes as one PlayerGame object, not a list.
            when (val statusCode = response.status.value) {
                in 200..299 -> DataResponse(response.body<PlayerGame>())
                in 400..499 -> ErrorResult(response.body<ErrorMessage>().message)
                else -> FailureResult(statusCode, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * From here on, every write call returns SuccessResult on any 2xx without reading the body, so
     * the caller learns only that the request succeeded. This one posts to login/fcm, the only
     * path in the class without a trailing slash.
     */
    suspend fun registerFcmToken(
        token: String,
        req: FCMRequest?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "login/fcm")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            // Same ranges as the when in the read calls, written as an if chain: 201 gives
            // SuccessResult, 429 gives ErrorResult, and 502 gives FailureResult with the generic
            // text.
            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * requestRecharge and requestExtract send the same PaymentRequest type and differ only in the
     * path under payments/.
     */
    suspend fun requestRecharge(
        token: String,
        req: PaymentRequest?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/request_recharge/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }

    }

    /**
     * Mirrors requestRecharge with the request_extract path; results map the same way.
     */
    suspend fun requestExtract(
        token: String,
        req: PaymentRequest?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/request_extract/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }

    }

    /**
     * Posts a RechargeExtract to payments/extract/. On 2xx the response body is not decoded, so no
     * extract data comes back through this return value, only SuccessResult.
     */
    suspend fun getPaymentExtract(
        token: String,
        req: RechargeExtract?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/extract/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }

    }

    /**
     * Posts to payments/, the same path getPayments reads with GET; the HTTP method alone selects
     * the server action.
     */
    suspend fun createPayment(
        token: String,
        req: RechargeExtract?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Same RechargeExtract body as createPayment, sent to payments/transfer/ with identical result
     * mapping.
     */
    suspend fun transferPayment(
        token: String,
        req: RechargeExtract?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/transfer/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }

    }

    /**
     * processPayment, cancelPayment and acceptPayment send no body; the target payment is named
     * only by paymentId in the path.
     */
    suspend fun processPayment(
        token: String,
        paymentId: String
    ): Data {

        return try {
            val response = client.post {
                // paymentId is interpolated as-is, so "42" yields payments/42/process/; it must be
                // a single path segment, because no encoding is applied here.
                url(BASE_URL + "payments/$paymentId/process/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Same shape as processPayment with the cancel/ segment.
     */
    suspend fun cancelPayment(
        token: String,
        paymentId: String
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/$paymentId/cancel/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Same shape as processPayment with the accept/ segment.
     */
    suspend fun acceptPayment(
        token: String,
        paymentId: String
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/$paymentId/accept/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }

    /**
     * Posts a GamePost to games/, the same path getGames reads with GET.
     */
    suspend fun createGame(
        token: String,
        req: GamePost?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "games/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }

    }

    /**
     * Posts a GameListPost to games/create_list/; on 2xx only SuccessResult comes back, nothing
     * about the games created.
     */
    suspend fun createGameList(
        token: String,
        req: GameListPost?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "games/create_list/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }

    }

    /**
     * Works like getPaymentExtract but targets payments/extract_income/; a 2xx yields
     * SuccessResult and the body is not read.
     */
    suspend fun getIncomeExtract(
        token: String,
        req: RechargeExtract?
    ): Data {

        return try {
            val response = client.post {
                url(BASE_URL + "payments/extract_income/")
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer $token")
                }
                setBody(req)
            }

            if (response.status.value in 200..299) {
                SuccessResult
            } else if (response.status.value in 400..499) {
                ErrorResult(response.body<ErrorMessage>().message)
            } else {
                FailureResult(response.status.value, getErrorMessage(response.status))
            }
        } catch (e: Exception) {
            // As in every authorised call, any exception, including a failed ErrorMessage decode
            // on a 4xx, ends up as FailureResult with code 600.
            FailureResult(600, if (e is java.net.SocketTimeoutException) "Timeout de conexión" else "Error de red: Revise su conexion a internet")
        }
    }
}
