package app.ui

import android.os.Environment
import app.data.ApiResult
import app.data.DownloadProgress
import app.data.MessageErrorResult
import app.data.DownloadSuccess
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Follows the report download in the profile's download state and saves the finished report in
 * the Downloads folder under the given name. The kind argument is the case slot of its compiled
 * form.
 */
class DownloadCollector(
    kind: Int,
    private val viewModel: ProfileViewModel,
    private val fileName: String,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is DownloadProgress -> viewModel._downloadState.update { it.copy(progress = value.progress) }
            is MessageErrorResult -> viewModel._downloadState.update {
                it.copy(isLoading = false, errorMessage = value.message)
            }
            is DownloadSuccess -> try {
                val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                folder.mkdirs()
                val file = File(folder, "$fileName.csv")
                file.writeBytes(value.bytes)
                viewModel._downloadState.update {
                    it.copy(isLoading = false, progress = 1f, downloadedFilePath = file.absolutePath)
                }
            } catch (e: IOException) {
                viewModel._downloadState.update { it.copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }
}
