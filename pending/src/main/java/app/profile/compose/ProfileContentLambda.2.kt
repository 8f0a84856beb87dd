import app.model.PlayerRole
import app.lambdas.SwitchLambda
import app.util.Function0Lambda
import app.components.roleButton
import app.icons.zeroIcon
import app.symbols.collectIcon
import app.glyphs.transferIcon
import app.theme.AccentColor
    /**
     * kind 1 is the role switcher. argument holds the selected role, and onClick receives the role
     * to switch to.
     */
    constructor(role: PlayerRole, switchRoleAction: (PlayerRole) -> Unit, profile: Profile) :
        this(1, profile, role, switchRoleAction)

            else -> {
                val role = argument as PlayerRole
                val switchRoleAction = onClick as (PlayerRole) -> Unit
                // remember is keyed on switchRoleAction, so the wrapper is rebuilt only when the
                // callback changes and stays the same object across recompositions.
                roleButton(
                    "RECARGAR",
                    zeroIcon(),
                    role == PlayerRole.add,
                    remember(switchRoleAction) { SwitchLambda(4, switchRoleAction) },
                    Color(0xFF4CAF50)
                )
                // This button exists only for admins and is selected when role is remove.
                if (profile.isAdmin) {
                    roleButton(
                        "PAGARLE",
                        zeroIcon(),
                        role == PlayerRole.remove,
                        remember(switchRoleAction) { SwitchLambda(5, switchRoleAction) },
                        AccentColor
                    )
                }
                // For non-admins, remove selects this button. For admins, remove selects PAGARLE
                // and collect selects this one. The wrapper also takes profile, so it is keyed on
                // profile too.
                roleButton(
                    if (profile.isAdmin) "RECOGER" else "RETIRAR",
                    collectIcon(),
                    (role == PlayerRole.remove && !profile.isAdmin) || (role == PlayerRole.collect && profile.isAdmin),
                    remember(switchRoleAction, profile) { Function0Lambda(17, switchRoleAction, profile) },
                    Color(0xFFF44336)
                )
                roleButton(
                    "TRANSFERIR",
                    transferIcon(),
                    role == PlayerRole.transfer,
                    remember(switchRoleAction) { SwitchLambda(3, switchRoleAction) },
                    Color.Blue
                )
            }
