/*
 * Provides one callable composable object that draws either the profile header or the row of
 * role-switch buttons. Which content it draws is fixed at construction: each public constructor
 * stores a kind tag together with its own argument and callback, held as Any. When invoked, it
 * reads the tag and casts those two values back to the types that constructor accepted. Both
 * variants read the same Profile, the header for its coin balances and the buttons for its admin
 * flag.
 */
package app.profile.compose

import app.model.PlayerRole
import app.lambdas.SwitchLambda
import app.components.roleButton
import app.icons.zeroIcon
import app.symbols.collectIcon
import app.glyphs.transferIcon
import app.theme.AccentColor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.model.User

/**
 * The constructor is private so kind can only be paired with matching argument and callback types:
 * 1 with a PlayerRole and a (PlayerRole) -> Unit, and 0 with a User and a () -> Unit.
 */
class ProfileContentLambda private constructor(
    private val kind: Int,
    private val profile: Profile,
    private val argument: Any,
    private val onClick: Any,
) {
    constructor(role: PlayerRole, switchRoleAction: (PlayerRole) -> Unit, profile: Profile) :
        this(1, profile, role, switchRoleAction)

    constructor(user: User, profile: Profile, onAction: () -> Unit) :
        this(0, profile, user, onAction)

    @Composable
    operator fun invoke() {
        // The else branch covers every kind other than 0, which from the public constructors can
        // only be 1.
        when (kind) {
            0 -> {
                val user = argument as User
                val actButton = onClick as () -> Unit
                Column(
                    modifier = Modifier.padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                )
                {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            initialsBadge(user.name) // Iniciales
                            Column {
                                Text(
                                    text = user.name,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Text(
                                    text = user.email,
                                    color = Color.White.copy(alpha = 0.8f),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The admin check here uses the user's flag, while the button variant uses
                        // the profile's flag. Admins get three stacked balances (runnerIncome,
                        // runnerCoins and total_coins); everyone else sees only total_coins.
                        if (user.isAdmin) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                CoinBalanceContent(profile.runnerIncome, "recogido")
                                CoinBalanceContent(profile.runnerCoins, "mi ganancia")
                                CoinBalanceContent(profile.total_coins, "a jugadores")
                            }
                        } else {
                            CoinBalanceContent(profile.total_coins, "monedas")
                        }
                        actionButton(actButton)
                    }
                }
            }
            else -> {
                val role = argument as PlayerRole
                val switchRoleAction = onClick as (PlayerRole) -> Unit
                // Each click lambda is wrapped in remember, keyed on the callback, so it keeps the
                // same instance across recompositions while the same switchRoleAction is passed
                // in.
                roleButton(
                    "RECARGAR",
                    zeroIcon(),
                    role == PlayerRole.add,
                    remember(switchRoleAction) { { switchRoleAction(PlayerRole.add) } },
                    Color(0xFF4CAF50)
                )
                // This button is drawn only when the profile is an admin, so non-admins see three
                // buttons and admins see four.
                if (profile.isAdmin) {
                    roleButton(
                        "PAGARLE",
                        zeroIcon(),
                        role == PlayerRole.remove,
                        remember(switchRoleAction) { { switchRoleAction(PlayerRole.remove) } },
                        AccentColor
                    )
                }
                // The same PlayerRole can select different buttons. For a non-admin with role
                // remove, this button is labelled "RETIRAR" and is selected. For an admin with
                // role remove, the "PAGARLE" button is selected instead, and this one, labelled
                // "RECOGER", is selected only for role collect. Its click handler is keyed on the
                // profile as well, so it is rebuilt when the profile changes.
                roleButton(
                    if (profile.isAdmin) "RECOGER" else "RETIRAR",
                    collectIcon(),
                    (role == PlayerRole.remove && !profile.isAdmin) || (role == PlayerRole.collect && profile.isAdmin),
                    remember(switchRoleAction, profile) { SwitchLambda(17, switchRoleAction, profile) },
                    Color(0xFFF44336)
                )
                roleButton(
                    "TRANSFERIR",
                    transferIcon(),
                    role == PlayerRole.transfer,
                    remember(switchRoleAction) { { switchRoleAction(PlayerRole.transfer) } },
                    Color.Blue
                )
            }
        }
    }
}
