/*
 * Holds one page of payment requests with the page position, page count and a loading flag.
 */
package wallet

import app.ui.payments.Solicitud

data class SolicitudesState(
    val solicitudes: List<Solicitud>,
    val currentPage: Int,
    val totalPages: Int = 0,
    val isLoading: Boolean = false
)
