/*
 * Renders a single-line outlined search field that reports every edit through onValueChange. Both
 * the keyboard's search key and the trailing icon run onSearch. The field keeps no text of its
 * own, so the caller must pass the new text back in as value; otherwise typing shows nothing,
 * which is what the default onValueChange leads to.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * A search box: the keyword as typed goes to onValueChange; the search key or the icon runs onSearch.
 */
@Composable
fun Search(
    value: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    hint: String? = null,
    onSearch: () -> Unit,
) {
    // ImeAction.Search gives the keyboard a search key, and KeyboardActions routes that key to
    // onSearch.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().then(modifier),
        singleLine = true,
        placeholder = hint?.let { { Text(it) } },
        trailingIcon = { IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = null) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    )
}
