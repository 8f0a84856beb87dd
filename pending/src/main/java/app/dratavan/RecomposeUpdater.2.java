/*
 * Each case casts payload to the type its composable expects, calls that composable with scope and
 * updated flags, and returns the shared Unit instance.
 */
import app.home.screen.HomeContent;
import app.profile.compose.BetUiKt;
import loginstate.LoginUiState;
import loginui.LoginComposables;
            case 2: {
                // The low bit is set before the flags are updated and passed on; case 3 does the
                // same, while case 5 uses a fixed value.
                int flags = Change.updateChangedFlags(changedFlags | 1);
                ((HomeContent) payload).Content(scope, flags);
                return UnitObject.instance;
            }
            case 3: {
                int flags = Change.updateChangedFlags(changedFlags | 1);
                LoginComposables.LoginContent((LoginUiState) payload, scope, flags);
                return UnitObject.instance;
            }
            case 5: {
                // Passes a fixed 49 because changedFlags holds the cell's int argument here, not
                // composer flags.
                int flags = Change.updateChangedFlags(49);
                String str = (String) payload;
                // changedFlags goes in as the cell's first argument, ahead of the string payload.
                BetUiKt.betNumberCell(changedFlags, str, scope, flags);
                return UnitObject.instance;
            }
