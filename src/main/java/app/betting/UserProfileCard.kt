/*
 * Renders a user card with an avatar, a shortened name and a coin count on the left, and an action
 * button on the right. The button's behavior is a ProfileClickAction built from the margin,
 * profile, view model, navigator and callback. That action is kept across recompositions and
 * rebuilt only when one of those inputs changes, while isEnabled is passed straight to the button.
 */
package app.betting

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import Y.x3_2
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import Y.h
import Y.k
import cafe.adriel.voyager.navigator.Navigator

@Composable
fun UserProfileCard(
    margin: Int,
    profile: Profile,
    dashboardViewModel: DashboardViewModel,
    controller: Navigator,
    onClick: () -> Unit,
    isEnabled: Boolean,
    user: User
) {
    Card {
        // SpaceBetween pushes the avatar-and-text group to the start of the full-width row and the
        // action button to its end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ProfileAvatar(user.name)
                Column {
                    // Shortens the name to the first word followed by initials
                    var name = user.name
                    // Splitting on single spaces after trimming leaves empty pieces wherever
                    // spaces repeat, and the loop below skips those.
                    val list = name.trim().split(" ")
                    // A name with one word, or an empty name, is shown unchanged.
                    if (list.size >= 2) {
                        // For example, "Abc Def Ghi" becomes "Abc D. G. ", with a trailing space
                        // kept after the last initial.
                        name = list[0] + " "
                        val size = list.size
                        for (i in 1 until size) {
                            if (list[i].isNotEmpty()) {
                                name = name + list[i].first() + ". "
                            }
                        }
                    }
                    Text(
                        text = name,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = x3_2.a.current.h
                    )
                    // Admins see the runner coin count, and all other users see their total coin
                    // count.
                    val coins = if (user.isAdmin) profile.runnerCoins else profile.total_coins
                    Text(
                        text = "$coins monedas",
                        color = Color(4294956800L),
                        fontWeight = FontWeight.Medium,
                        style = x3_2.a.current.k
                    )
                }
            }
            // remember rebuilds the action only when one of these keys changes, so the same action
            // instance is reused on recompositions where none of them change.
            val clickAction = remember(margin, profile, dashboardViewModel, controller, onClick) {
                ProfileClickAction(margin, profile, dashboardViewModel, controller, onClick)
            }
            // isEnabled reaches only the button; the rest of the card renders the same either way.
            ProfileActionButton(clickAction, isEnabled)
        }
    }
}
