/*
 * Fetches the device push token and the current user's access token, then sends the push token to
 * the API client wrapped in an FCMRequest.
 */
package app.ui.dashboard

import app.data.FortunaApiClient
import com.belbelio.lafortunacubana.data.dto.FCMRequest
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.mmk.kmpnotifier.notification.NotifierManager

class RegisterFcmToken(
	private val fortunaService: FortunaApiClient,
	private val viewModel: DashboardViewModel
) {

	suspend operator fun invoke() {
		// A missing token is sent as an empty string and the call still goes ahead.
		val fcmToken = NotifierManager.getPushNotifier().getToken() ?: ""
		val accessToken = viewModel.user.value.access_token
		fortunaService.registerFcmToken(
			accessToken,
			FCMRequest(
				fcmToken
			)
		)
	}
}
