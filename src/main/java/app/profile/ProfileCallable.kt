/*
 * Bundles several zero-argument callbacks in one class: invoke dispatches on caseIndex and casts
 * first, second and third to the types that case needs, so a wrongly typed value fails only when
 * invoked. Case 3 signs out, case 4 starts a timestamped download, case 5 applies a status filter,
 * and any other number returns Unit.
 */
package app.profile

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import java.time.ZoneId
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import app.login.LoginScreen
import session.SessionManager

/**
 * Holds one of several small callbacks; [caseIndex] picks which one [invoke] runs.
 */
class ProfileCallable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            3 -> logOut()
            4 -> downloadWithTimestamp()
            5 -> applyStatusFilter()
            else -> Unit
        }
    }

    private fun logOut(): Any? {
        // Case 3 expects a SessionManager, a nullable Navigator and a ProfileViewModel; without a
        // navigator, navigation is skipped.
        val userState = (first as SessionManager)._user
        userState.value = User()
        val navigator = second as Navigator?
        if (navigator != null) {
            val loginScreen = LoginScreen()
            // Replacing the whole stack leaves the login screen as the only entry.
            navigator.replaceAll(loginScreen)
        }
        (third as ProfileViewModel).logOut()
        return Unit
    }

    @OptIn(ExperimentalTime::class)
    private fun downloadWithTimestamp(): Any? {
        // Case 4 expects a ProfileViewModel, then two MutableState values that each hold a date
        // string.
        val fromDate = (second as MutableState<*>).value as String
        val toDate = (third as MutableState<*>).value as String
        val now = Clock.System.now()
        val zoneId = ZoneId.systemDefault()
        val time: LocalDateTime = now.toLocalDateTime(zoneId.toKotlinTimeZone())
        val day = time.day.toString().padStart(2, '0')
        // The month ordinal is zero-based, so adding one gives 1 to 12; every part except the year
        // is padded to two digits.
        val month = (time.month.ordinal + 1).toString().padStart(2, '0')
        val year = time.year
        val hour = time.hour.toString().padStart(2, '0')
        val minute = time.minute.toString().padStart(2, '0')
        // This local shadows the second property, which was already read above.
        val second = time.second.toString().padStart(2, '0')
        // The id follows ddMMyyyy_HHmmss, so hour 9, minute 5 and second 3 give a time part of
        // 090503.
        val id = StringBuilder()
            .append(day)
            .append(month)
            .append(year)
            .append("_")
            .append(hour)
            .append(minute)
            .append(second)
            .toString()

        (first as ProfileViewModel).downloadFile(fromDate, toDate, id)
        return Unit
    }

    private fun applyStatusFilter(): Any? {
        // Case 5 expects the filter label, a String callback and the selected-filter state, which
        // is updated before the callback runs.
        val selected = third as MutableState<Any?>
        val filter = first as String
        selected.value = filter

        val status = when (filter) {
            "ACEPTADA" -> "in process"
            "PENDIENTE" -> "pending"
            "COMPLETADA" -> "completed"
            "TODAS" -> ""
            else -> "canceled"
        }
        (second as Function1<String, Any?>).invoke(status)
        return Unit
    }
}
