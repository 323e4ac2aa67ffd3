package quasara.view.ui.account

import androidx.lifecycle.ViewModel

/**
 * The account list's view model; the account_list_layout binding holds it as its model.
 */
class AccountListViewModel : ViewModel()
