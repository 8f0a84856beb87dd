/*
 * Declares composable entry points that return a ViewModel of a reified type through Koin. Their
 * defaults come from the current composition: the ViewModelStoreOwner, creation extras built from
 * that owner, and the current Koin scope.
 */
package org.koin.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras

/**
 * Defaults are evaluated left to right, so extras is built from the owner actually resolved or
 * passed. If no owner is passed and none is provided, checkNotNull throws IllegalStateException
 * with the given message.
 */
@Composable
inline fun <reified T : ViewModel> koinNavViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    extras: CreationExtras = defaultExtras(viewModelStoreOwner),
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T = TODO()

/**
 * Shared Koin ViewModel of type [VM] for this receiver.
 */
@Composable
inline fun <reified VM : ViewModel> j2.a_2.sharedKoinViewModel(
    source: j2.b_2? = null,
    key: Any? = null
): VM = TODO()
