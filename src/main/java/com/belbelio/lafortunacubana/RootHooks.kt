package com.belbelio.lafortunacubana

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.data.UserPreferences
import org.koin.compose.koinInject
import session.SessionManager
import app.compose.ComposeLambda as RootContent
import app.lambdas.ComposeLambda as RootSwitch

/**
 * The app's root, in the material theme: MainActivity's compiled setContent body
 * (app/compose/ComposeLambda case 4), then the caller's own content.
 */
@Composable
fun RootHooks(modifier: Modifier, content: @Composable () -> Unit) {
    val activity = LocalActivity.current as MainActivity
    MaterialTheme {
        Box(modifier) {
            remember(activity) { RootContent(4, activity) }.invoke(currentComposer, 0)
            content()
        }
    }
}

/**
 * The first screen, picked from the stored user (app/lambdas/ComposeLambda case 2): the login
 * screen when none is stored, else the dashboard with the user in the session.
 */
val RootNavigator: @Composable () -> Unit = {
    val preferences = koinInject<UserPreferences>()
    val session = koinInject<SessionManager>()
    val user = remember { preferences.loadUser() }
    remember(user, session) { RootSwitch(2, user, session) }.invoke(currentComposer, 0)
}
