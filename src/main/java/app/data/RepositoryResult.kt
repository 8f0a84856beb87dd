package app.data

/** What a FortunaApiClient call gives back to the view models. */
sealed interface RepositoryResult

data class Success(val data: Any?) : RepositoryResult

data class Failure(val message: String) : RepositoryResult

data object Loading : RepositoryResult
