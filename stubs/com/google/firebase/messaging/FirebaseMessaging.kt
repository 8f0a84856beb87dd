// Stand-in for the push service (Firebase Cloud Messaging is a server, not had here): it hands out
// one token for this installation, as the real service does.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val token = "push-" + UUID.randomUUID()

    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic fun getInstance(): FirebaseMessaging = shared
    }
}
