/*
 * Builds the request form as content for a ColumnScope: three buttons pick a PlayerRole, and the
 * picked role switches the middle of the form between two free-text fields for phone and Telegram
 * username and a user search with a clickable results list. An amount field and, outside transfer
 * mode, a review notice follow, then a button enabled by role-specific rules. The phone and
 * username fields write into caller-owned MutableState through PhoneInputFilter, while the search
 * text, amount, results and selected profile arrive as plain values and change only through
 * callbacks, so the caller must recompose with the new values.
 */
package app.ui.payments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.model.PlayerRole
import app.components.roleButton as OperationTypeButton
import app.theme.AccentColor

import com.belbelio.lafortunacubana.model.Profile

/**
 * accountId is used as a color: it tints the form background, the search icon and the notice card.
 */
internal fun TransferRequestCard(
    accountId: Color,
    operation: PlayerRole?,
    onPhoneChange: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    hasProfile: Boolean,
    phoneNumber: String,
    results: List<Profile>,
    profile: Profile?,
    onResultSelect: (Profile) -> Unit,
    amount: String,
    onSubmit: (String) -> Unit,
    onCancel: () -> Unit,
    onOperationSelect: (PlayerRole) -> Unit,
    phoneState: MutableState<String>,
    amountState: MutableState<String>,
    onUsernameChange: (String) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .background(accountId.copy(alpha = 0.3f))
            .padding(16.dp),
    ) {
        Text(
            text = "Solicitar operación",
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = "Tipo de solicitud:",
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color.White.copy(alpha = 0.8f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
        // SpaceAround spreads the three role buttons evenly across the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            // Each button shows as selected when operation equals its role, so a null operation
            // selects none; a click only reports the role through onOperationSelect.
            OperationTypeButton(
                "SOLICITAR\nRECARGA",
                Icons.Default.Add,
                operation == PlayerRole.add,
                { onOperationSelect(PlayerRole.add) },
                Color(0xFF4CAF50),
            )
            OperationTypeButton(
                "SOLICITAR\nRETIRO",
                Icons.Default.Clear,
                operation == PlayerRole.remove,
                { onOperationSelect(PlayerRole.remove) },
                Color(0xFFF44336),
            )
            OperationTypeButton(
                "TRANSFERIR\nMONEDAS",
                Icons.Default.Send,
                operation == PlayerRole.transfer,
                { onOperationSelect(PlayerRole.transfer) },
                Color.Blue,
            )
        }
        // A null operation also takes this branch, so the phone and username fields show before
        // any role is picked.
        if (operation != PlayerRole.transfer) {
            Text(
                text = "Escribe tu teléfono o nombre de usuario de Telegram y la cantidad de monedas",
                modifier = Modifier.padding(bottom = 24.dp),
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The field reads phoneState, which the filter writes only for accepted text, so a
            // rejected keystroke leaves the shown number as it was.
            OutlinedTextField(
                value = phoneState.value,
                onValueChange = remember(onPhoneChange) { PhoneInputFilter(onPhoneChange, phoneState, 0) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                label = { Text("Teléfono") },
                placeholder = { Text("Número de teléfono") },
                leadingIcon = { Icon(Icons.Default.Phone, contentDescription = null) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    cursorColor = Color.White,
                    focusedBorderColor = Color.White.copy(alpha = 0.8f),
                    unfocusedBorderColor = Color.White.copy(alpha = 0.4f),
                ),
            )
            OutlinedTextField(
                value = amountState.value,
                onValueChange = remember(onAmountChange) { PhoneInputFilter(onAmountChange, amountState, 1) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                label = { Text("Usuario de Telegram") },
                placeholder = { Text("@usuario") },
                leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    cursorColor = Color.White,
                    focusedBorderColor = Color.White.copy(alpha = 0.8f),
                    unfocusedBorderColor = Color.White.copy(alpha = 0.4f),
                ),
            )
        } else {
            // In transfer mode the two free-text fields are replaced by a search field inside a
            // translucent card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.1f)),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            ) {
                // The search text comes from phoneNumber and changes go only to onUsernameChange;
                // nothing is stored locally, so typing shows up only once the caller passes the
                // new text back.
                OutlinedTextField(
                    value = phoneNumber,
                    onValueChange = onUsernameChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    placeholder = { Text("Buscar usuario") },
                    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null, tint = accountId) },
                    singleLine = true,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // While hasProfile is true a spinner shows under the search field, centered through
            // the Column's align modifier.
            if (hasProfile) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // The results block appears for any non-empty search text, even with no matches,
            // showing for example "Resultados (0)".
            if (phoneNumber.length > 0) {
                Text(
                    text = "Resultados (${results.size})",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White.copy(alpha = 0.7f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // heightIn caps the list at 200dp, so more results scroll inside it rather than
                // growing the form.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 200.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The chosen row is bolded by equals comparison with profile, so an equal but
                    // distinct Profile instance is bolded too.
                    items(results) { result ->
                        Text(
                            text = result.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onResultSelect(result) }
                                .padding(8.dp),
                            color = Color.White,
                            fontWeight = if (result == profile) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // The amount text is not filtered here; the Number keyboard type only picks the keyboard
        // layout, and each raw change goes to onSubmit.
        OutlinedTextField(
            value = amount,
            onValueChange = { onSubmit(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            label = { Text("Cantidad de monedas") },
            placeholder = { Text("0") },
            leadingIcon = { Icon(Icons.Default.ShoppingCart, contentDescription = null) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = Color.White,
                focusedBorderColor = Color.White.copy(alpha = 0.8f),
                unfocusedBorderColor = Color.White.copy(alpha = 0.4f),
            ),
        )
        // The review notice shows for a null operation and for the two non-transfer roles.
        if (operation != PlayerRole.transfer) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                colors = CardDefaults.cardColors(containerColor = accountId.copy(alpha = 0.1f)),
                border = BorderStroke(1.dp, accountId.copy(alpha = 0.3f)),
            ) {
                Text(
                    text = "La solicitud será revisada antes de aplicarse",
                    modifier = Modifier.padding(12.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // A transfer needs a selected profile; the other operations need a phone or a username.
        val isSubmitEnabled = (
            operation != PlayerRole.transfer &&
                (phoneState.value.isNotBlank() || amountState.value.isNotBlank()) ||
                operation == PlayerRole.transfer && profile != null
            ) && amount.isNotBlank() && operation != null
        // With && binding before ||, add with an empty phone, username "@x" and amount "5" is
        // enabled; transfer with no profile, any role with a blank amount, or a null operation is
        // not. A click calls onCancel with no arguments.
        Button(
            onClick = { onCancel() },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = isSubmitEnabled,
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = AccentColor,
                disabledContainerColor = AccentColor.copy(alpha = 0.5f),
            ),
        ) {
            // hasProfile swaps the label for a 24dp spinner but is not part of isSubmitEnabled, so
            // the button stays clickable while it spins.
            if (hasProfile) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(text = "ENVIAR SOLICITUD", fontWeight = FontWeight.Bold)
            }
        }
    }
}
