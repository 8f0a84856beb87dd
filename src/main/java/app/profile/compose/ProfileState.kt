/*
 * Holds a fixed copy of the profile screen's user, bets, profile load state, current page and page
 * flags.
 */
package app.profile.compose

import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.utils.ApiState

data class ProfileState(
    val user: User,
    val betGames: List<Any>,
    val profile: ApiState<*>,
    val currentPage: Int,
    val hasNext: Boolean,
    val hasPrevius: Boolean
)
