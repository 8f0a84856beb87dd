/*
 * Supplies the Jugar tab's bet-type buttons and prize table. Header and Prize each wrap a private
 * composable in a lambda and call it with the composer they were given. The changed argument is
 * ignored and 0 is passed. The shared betTypes list fixes both the button order and the order of
 * the prize rows.
 */
package results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dratavan.BetTypeSelectAction
import cafe.adriel.voyager.navigator.Navigator
import com.belbelio.lafortunacubana.data.dto.BetPrize
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import controls.BetTypeListener
import org.koin.compose.koinInject

/**
 * A name's position is the index handed to BetTypeSelectAction, and it is paired by position with
 * the pay values. Reordering this list therefore changes both.
 */
private val betTypes = listOf("Fijo", "Corrido", "Parle", "Candado", "Centena")

/** The Jugar tab's parts, as its lowered content (DashboardLambda variant 2) calls them. */
@Suppress("UNCHECKED_CAST")
object ResultViews {
    /** The bet types: each opens its bet form (BetTypeSelectAction). */
    fun Header(navigator: Navigator, composer: Composer, changed: Int) {
        // The cast lets the wrapper call the composable directly with the supplied composer.
        val header: @Composable () -> Unit = { BetTypeChooser(navigator) }
        (header as (Composer, Int) -> Unit)(composer, 0)
    }

    /** What each bet type pays per coin. */
    fun Prize(prize: BetPrize, composer: Composer, changed: Int) {
        val table: @Composable () -> Unit = { PrizeTable(prize) }
        (table as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun BetTypeChooser(navigator: Navigator) {
    // This resolves the module's single DashboardViewModel, the same instance the dashboard uses.
    val dashboardViewModel = koinInject<DashboardViewModel>()
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Indices follow betTypes: Fijo is 0, Corrido 1, Parle 2, Candado 3 and Centena 4.
        betTypes.forEachIndexed { index, name ->
            Button(
                onClick = BetTypeSelectAction(dashboardViewModel, BetTypeListener(navigator), index) as () -> Unit,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFC62828)),
            ) {
                Text(name, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
private fun PrizeTable(prize: BetPrize) {
    // Listed in betTypes order so zip pairs Fijo with fixedPay, Corrido with followedPay, Parle
    // with parlePay, Candado with lockPay and Centena with hundredPay.
    val pays = listOf(prize.fixedPay, prize.followedPay, prize.parlePay, prize.lockPay, prize.hundredPay)
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Premios por moneda", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // zip stops at the shorter list; both lists hold five entries, so every type gets a
            // row.
            betTypes.zip(pays).forEach { (name, pay) ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(name)
                    // The pay is shown through its string form, with no number formatting.
                    Text("$pay", fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
