// Stand-in for the sign-in library's user (kmauth is not served): the fields its serializer names,
// plus the ID token that the backend checks.
package com.sunildhiman90.kmauth.google

data class GoogleUser(
    val id: String,
    val email: String,
    val verified_email: Boolean,
    val name: String,
    val given_name: String,
    val family_name: String,
    val picture: String,
    val idToken: String,
)
