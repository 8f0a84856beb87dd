/*
 * Immutable state for a download's progress and result, read by the card's download button.
 */
package app.profile.compose

data class DownloadUiState(
    val isLoading: Boolean = false,
    val progress: Float = 0f,
    val errorMessage: String? = null,
    val downloadedFilePath: String? = null,
)
