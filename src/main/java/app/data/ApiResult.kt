package app.data

/**
 * Outcome of the report download: DownloadState updates while the bytes arrive, then
 * DownloadSuccess with the bytes or MessageErrorResult.
 */
abstract class ApiResult<out T>

abstract class DownloadState : ApiResult<Nothing>()
