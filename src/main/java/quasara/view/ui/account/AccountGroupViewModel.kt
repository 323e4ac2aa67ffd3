package quasara.view.ui.account

import androidx.lifecycle.ViewModel

/**
 * The view model of one account group; the group item binding holds it.
 */
class AccountGroupViewModel : ViewModel()
