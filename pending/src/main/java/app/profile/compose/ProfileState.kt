package app.profile.compose

import com.belbelio.lafortunacubana.model.User
import lottery.Game2

/**
 * currentPage is sent as the page to fetch. hasNext and hasPrevius drive the paging controls.
 */
data class ProfileState(
    val user: User,
    val betGames: List<Any>,
    val profile: Game2,
    val currentPage: Int,
    val hasNext: Boolean,
    val hasPrevius: Boolean
)
