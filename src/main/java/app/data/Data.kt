package app.data

/**
 * What a FortunaApi call gives back: the decoded body, a success without body, the server's own
 * error message for a 4xx (ErrorResult), or a status or network failure (FailureResult).
 */
sealed interface Data

data class DataResponse(val data: Any?) : Data

data object SuccessResult : Data
